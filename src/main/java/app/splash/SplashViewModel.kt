/*
 * Holds the splash state and starts app initialization as soon as the view model is built.
 * InitializeAppCoroutine runs on the IO dispatcher and reports back through handleEvent. Loaded
 * and Completed both turn on shouldNavigate and carry showIntro; they differ only in isCompleted.
 */
package app.splash

import app.ui.state.BaseViewModel
import app.cyneza.StartupContext
import app.datastore2.PreferenceStorage

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashViewModel(
    val appInitializer: StartupContext,
    val localStorage: PreferenceStorage
) : BaseViewModel<SplashState, SplashEvent, Any>() {

    /**
     * Navigation stays off until an event arrives, so SplashNavigator returns at once on the first
     * state.
     */
    override fun createInitialState(): SplashState = SplashState(
        shouldNavigate = false,
        isCompleted = false,
        showIntro = false
    )

    init {
        // Because the coroutine runs in viewModelScope, it is cancelled when the view model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            InitializeAppCoroutine(
                this@SplashViewModel,
                localStorage = localStorage
            )
        }
    }

    override fun handleEvent(event: SplashEvent) {
        val currentState = _viewState.value

        // Each event replaces all three fields, so a later event overwrites the showIntro value of
        // an earlier one.
        when (event) {
            is SplashEvent.Loaded -> {
                setState(
                    currentState.copy(
                        shouldNavigate = true,
                        isCompleted = false,
                        showIntro = event.showIntro
                    )
                )
            }

            is SplashEvent.Completed -> {
                setState(
                    currentState.copy(
                        shouldNavigate = true,
                        isCompleted = true,
                        showIntro = event.showIntro
                    )
                )
            }
        }
    }
}
