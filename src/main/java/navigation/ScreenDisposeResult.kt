package navigation

import androidx.compose.runtime.DisposableEffectResult

/**
 * The result of a screen-logging effect: nothing to release. [id] tells the effects apart.
 */
class ScreenDisposeResult(val id: Int) : DisposableEffectResult {
    override fun dispose() = Unit
}
