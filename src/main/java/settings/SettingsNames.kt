package settings

import app.auth.ui.SettingState

// The names the settings sections (invoice/ui/helpers/SettingsUi.kt) give the settings page's pieces.

/** The settings page's state (the settings view model's SettingState); [logo] is the business logo. */
typealias SettingsState = SettingState
val SettingState.logo get() = bmLogoBusinessInfo

/** The rows' links: 0 review, 1 share the store link, 2 privacy policy, 3 terms of use (AppActionRunner). */
typealias SettingsLinkAction = app.auth.ui.AppActionRunner

/** Contact us: the support e-mail, premium users' with the premium subject (NavigationActionRunner id 0). */
typealias ContactUsAction = app.auth.ui.NavigationActionRunner
