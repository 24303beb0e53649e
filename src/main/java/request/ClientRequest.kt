package request

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.http.FileContent
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import drive.DriveBackupRequest
import drive.DriveRestoreRequest
import java.io.FileOutputStream

// The database's backup on Drive, kept in the app's data folder under the database's name.
class ClientRequest(private val context: Context) {
    private val database get() = context.getDatabasePath(NAME)

    private fun Drive.backups() = files().list().setSpaces(FOLDER).execute().files.filter { it.name == NAME }

    // Uploads a consistent copy of the database (VACUUM INTO), then drops the older backups.
    fun backup(request: DriveBackupRequest) = run(request.consentLauncher) {
        val copy = java.io.File(context.cacheDir, NAME).apply { delete() }
        SQLiteDatabase.openDatabase(database.path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("VACUUM INTO ?", arrayOf(copy.path))
        }
        val older = request.service.backups()
        request.service.files().create(File().setName(NAME).setParents(listOf(FOLDER)), FileContent(null, copy)).execute()
        older.forEach { request.service.files().delete(it.id!!).execute() }
        copy.delete()
    }

    // Downloads the backup and copies its rows over the live database's, table by table, in one transaction.
    fun restore(request: DriveRestoreRequest) = run(request.consentLauncher) {
        val backup = request.service.backups().lastOrNull() ?: error("No backup on Drive")
        val copy = java.io.File(context.cacheDir, "restore_$NAME")
        FileOutputStream(copy).use { request.service.files().get(backup.id!!).executeMediaAndDownloadTo(it) }
        SQLiteDatabase.openDatabase(database.path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            db.execSQL("ATTACH DATABASE ? AS backup", arrayOf(copy.path))
            val tables = db.rawQuery(
                "SELECT name FROM backup.sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite%' " +
                    "AND name NOT IN ('android_metadata', 'room_master_table')", null
            ).use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }
            db.beginTransaction()
            try {
                tables.forEach {
                    db.execSQL("DELETE FROM main.`$it`")
                    db.execSQL("INSERT INTO main.`$it` SELECT * FROM backup.`$it`")
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            db.execSQL("DETACH DATABASE backup")
        }
        copy.delete()
    }

    // A request that needs the user's consent launches it and is "pending"; any other failure is "fail".
    private fun run(consentLauncher: androidx.activity.result.ActivityResultLauncher<android.content.Intent>?, job: () -> Unit) =
        try {
            job()
            "success"
        } catch (e: UserRecoverableAuthIOException) {
            consentLauncher?.launch(e.intent)
            "pending"
        } catch (e: Exception) {
            "fail"
        }

    companion object {
        const val NAME = "invoice_db_prod"
        const val FOLDER = "appDataFolder"
    }
}
