// androidx.sqlite SupportSQLiteOpenHelper.
package sqlite

/**
 * Only an alias, so values pass to androidx APIs without any conversion.
 */
typealias SupportOpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
