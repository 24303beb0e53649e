// Stand-in for the Drive API client (not served here): a small working Drive kept on this device, in the app's own
// storage (files/drive/<account>/<file id>/<name>); list, create (upload), get (download) and delete really work.
package com.google.api.services.drive

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.FileContent
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.model.File
import com.google.api.services.drive.model.FileList
import java.io.OutputStream
import java.util.UUID

/**
 * Keeps files on this device under the app's files/drive/<account>, one folder per random UUID id
 * holding the file; unlike the real client, nothing goes over the network, and spaces, parents and
 * the application name are ignored.
 */
class Drive private constructor(credential: GoogleAccountCredential) {
    private val root = java.io.File(credential.context.filesDir, "drive/" + (credential.accountName ?: "default"))

    fun files() = Files()

    inner class Files {
        fun list() = List()
        fun create(metadata: File, content: FileContent) = Create(metadata, content)
        fun get(fileId: String) = Get(fileId)
        fun delete(fileId: String) = Delete(fileId)
    }

    inner class List {
        fun setSpaces(spaces: String) = this
        fun execute() = FileList(root.listFiles().orEmpty().sortedBy { it.lastModified() }.map { folder ->
            File().setId(folder.name).setName(folder.list()?.firstOrNull())
        })
    }

    inner class Create(private val metadata: File, private val content: FileContent) {
        fun execute(): File {
            val id = UUID.randomUUID().toString()
            val folder = java.io.File(root, id).apply { mkdirs() }
            content.file.copyTo(java.io.File(folder, metadata.name ?: "Untitled"))
            return File().setId(id).setName(metadata.name)
        }
    }

    inner class Get(private val fileId: String) {
        fun executeMediaAndDownloadTo(out: OutputStream) {
            java.io.File(root, fileId).listFiles()!!.single().inputStream().use { it.copyTo(out) }
        }
    }

    inner class Delete(private val fileId: String) {
        fun execute() {
            java.io.File(root, fileId).deleteRecursively()
        }
    }

    class Builder(transport: NetHttpTransport, jsonFactory: GsonFactory, private val credential: GoogleAccountCredential) {
        fun setApplicationName(name: String) = this
        fun build() = Drive(credential)
    }
}
