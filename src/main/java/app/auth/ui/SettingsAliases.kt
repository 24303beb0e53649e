package app.auth.ui

/** The settings view model, as loadSettings names it. */
typealias AuthStateHolder = BusinessInfoViewModel

/** The settings view model's result callbacks (UserEventMapper kinds). */
typealias ViewModelCallback = UserEventMapper
