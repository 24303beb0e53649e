/*
 * Sends an analytics event named after the pager's current page counted from 1, so page index 0 is
 * reported as intro_1.
 */
package app.onboarding

import androidx.compose.foundation.pager.PagerState
import app.diagnostics.AppState
import app.diagnostics.event.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope

public class IntroPageEventLambda(
    val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        val page = pagerState.currentPage + 1
        AppState.track(AnalyticsEvent("intro_${page}", null))
    }
}
