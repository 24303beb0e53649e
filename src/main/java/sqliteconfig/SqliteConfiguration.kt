// androidx.sqlite SupportSQLiteOpenHelper.Configuration.
package sqliteconfig

/**
 * Only an alias, so instances are androidx's own Configuration objects.
 */
typealias SqliteConfiguration = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
