package app.backup

/** The backup content's helper (AccountContent's backup branch hands it to BackupAction): the shared view model. */
typealias BackupHelper = viewmodel.ViewModelShare
