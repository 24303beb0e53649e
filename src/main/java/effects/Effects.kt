/*
 * Lets a caller holding a Composer install activity-compose's back handler, which intercepts back
 * presses while enabled.
 */
package effects

import V.content
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer

/** activity-compose's BackHandler(enabled, onBack) on the composer given. */
object Effects {
    /**
     * changed is accepted to fit the call shape but never read.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun onEvent(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) =
        composer.content { BackHandler(enabled, onBack) }
}
