package x4

/** The backup screen's state (app.drive.backup.UserState) under its obfuscated name. */
typealias o_2 = app.drive.backup.UserState
