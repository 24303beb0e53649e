package settings

import app.auth.ui.SettingState
import app.auth.ui.UiEvent
import app.ui.state.BaseViewModel

/** DI index 26: built with nothing; holds the settings page's state (SettingState) while nothing loads into it. */
class SettingsViewModel : BaseViewModel<SettingState, UiEvent, Any>() {
    override fun createInitialState() = SettingState()
}
