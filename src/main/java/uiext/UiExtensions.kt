package uiext

import androidx.compose.ui.Modifier
import app.ui.utils.noRippleClickable

/** The app's click without ripple (app.ui.utils.noRippleClickable). */
object UiExtensions {
    @JvmStatic fun clickableNoRipple(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.noRippleClickable(onClick)
}
