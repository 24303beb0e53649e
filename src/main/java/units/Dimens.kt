package units

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit

/** The scaled sizes (as dp values) and the no-ripple click under the holder name the item form gives them (app.ui.utils.DimenUtils). */
object Dimens {
    @JvmStatic fun scaledDp(value: Int, composer: Composer): Float = app.ui.utils.DimenUtils.dp(value, composer)
    @JvmStatic fun scaledSp(value: Int, composer: Composer): TextUnit = app.ui.utils.DimenUtils.sp(value, composer)
    @JvmStatic fun clickable(modifier: Modifier, onClick: () -> Any?): Modifier = app.ui.utils.DimenUtils.clickable(modifier) { onClick() }
    @JvmStatic fun clickableWith(modifier: Modifier, onClick: () -> Any?, composer: Composer): Modifier =
        app.ui.utils.DimenUtils.clickableWith(modifier, { onClick() }, composer)
}
