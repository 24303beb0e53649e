// Room's Migration.
package migrations

typealias DatabaseMigration = androidx.room.migration.Migration
