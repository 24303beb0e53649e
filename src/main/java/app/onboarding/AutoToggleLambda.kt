/*
 * Flips the view model's slideBannerFlag every 2000 ms, starting 2000 ms after launch, and keeps
 * isCompleted unchanged. The loop only ends when its coroutine is cancelled and delay throws.
 */
package app.onboarding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

public class AutoToggleLambda(
    val viewModel: IntroViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        delay(2000)
        while (true) {
            // The view state must be an IntroState, or the cast throws.
            val slideBannerFlag = (viewModel.viewState.value as IntroState).slideBannerFlag
            viewModel.setViewState(
                IntroState(
                    (viewModel.viewState.value as IntroState).isCompleted,
                    !slideBannerFlag
                )
            )
            delay(2000)
        }
    }
}
