package app.drive.backup

/** The backup view model under its obfuscated name (the restore screen, UiHelpers.ShareScreen). */
typealias A_2 = BackupViewModel

/** Its state (b) and its loading flag (d), as the restore screen reads them. */
val BackupViewModel.b get() = uiState
val BackupViewModel.d get() = isLoading
