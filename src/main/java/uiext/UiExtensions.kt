package uiext

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.utils.noRippleClickable

/** The app's click without ripple (app.ui.utils.noRippleClickable), and its scaled sizes. */
object UiExtensions {
    @JvmStatic fun clickableNoRipple(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.noRippleClickable(onClick)
    /** A scaled size in dp (app.ui.utils.DimenUtils.dp). */
    @JvmStatic fun dimension(value: Int, composer: Composer): Float = app.ui.utils.DimenUtils.dp(value, composer)
}
