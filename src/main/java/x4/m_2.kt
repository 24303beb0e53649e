package x4

/** The restore screen's launcher hand-over (app/drive/backup/SyncLoop.java) under its obfuscated name. */
typealias m_2 = app.drive.backup.SyncLoop
