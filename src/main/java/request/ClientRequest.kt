package request

import android.content.Context
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.di.CoreComponent
import app.di.appDatabaseProvider
import co.garrebex.base.App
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

    // Downloads the backup and copies its rows over the app's own tables and columns, table by table, in one transaction
    // of the app's database: Room sees its tables change, so the open lists show the restored rows at once. (An ATTACH on
    // the app's connection would turn its write-ahead log off and reopen the connection, losing Room's table tracking.)
    fun restore(request: DriveRestoreRequest) = run(request.consentLauncher) {
        val backup = request.service.backups().lastOrNull() ?: error("No backup on Drive")
        val copy = java.io.File(context.cacheDir, "restore_$NAME")
        FileOutputStream(copy).use { request.service.files().get(backup.id!!).executeMediaAndDownloadTo(it) }
        val appDatabase = ((context.applicationContext as App).generatedComponent() as CoreComponent).appDatabaseProvider.get()
        val db = appDatabase.openHelper.writableDatabase
        SQLiteDatabase.openDatabase(copy.path, null, SQLiteDatabase.OPEN_READONLY).use { saved ->
            appDatabase.runInTransaction {
                val tables = db.query(
                    "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite%' " +
                        "AND name NOT IN ('android_metadata', 'room_master_table', 'room_table_modification_log')"
                ).use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }
                tables.forEach { table ->
                    val columns = db.query("PRAGMA table_info(`$table`)").use { c ->
                        List(c.count) { c.moveToPosition(it); c.getString(c.getColumnIndexOrThrow("name")) }
                    }
                    db.delete(table, null, null)
                    saved.rawQuery("SELECT ${columns.joinToString { "`$it`" }} FROM `$table`", null).use { rows ->
                        while (rows.moveToNext()) db.insert(table, SQLiteDatabase.CONFLICT_NONE, ContentValues().apply {
                            columns.forEachIndexed { i, name ->
                                when (rows.getType(i)) {
                                    Cursor.FIELD_TYPE_NULL -> putNull(name)
                                    Cursor.FIELD_TYPE_INTEGER -> put(name, rows.getLong(i))
                                    Cursor.FIELD_TYPE_FLOAT -> put(name, rows.getDouble(i))
                                    Cursor.FIELD_TYPE_BLOB -> put(name, rows.getBlob(i))
                                    else -> put(name, rows.getString(i))
                                }
                            }
                        })
                    }
                }
            }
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
