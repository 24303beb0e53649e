/*
 * Holds the intro screen state, which starts as not completed with slideBannerFlag true. On
 * IntroEvent.Complete it marks the screen completed and keeps the current banner flag. When the
 * view model is cleared, it cancels the stored job.
 */
package app.onboarding

import app.ui.state.BaseViewModel
import app.ui.state.UiState
import kotlinx.coroutines.Job

public class IntroViewModel() : BaseViewModel<UiState, IntroEvent, Any>() {
    /**
     * Any coroutine assigned here is cancelled in onCleared.
     */
    var job: Job? = null

    override fun onCleared(): Unit {
        job?.cancel()
    }

    override fun createInitialState(): UiState {
        return IntroState(false, true)
    }

    override fun handleEvent(event: IntroEvent): Unit {
        // Any other event leaves the state unchanged.
        if (event == IntroEvent.Complete) {
            setViewState(
                IntroState(
                    true,
                    (viewState.value as IntroState).slideBannerFlag
                )
            )
        }
    }
}
