package app.navigation

/** The screens' navigation clicks by number (AccountContent 3: 12, reset_password). */
typealias NavigationAction = app.auth.ui.NavigateActions
