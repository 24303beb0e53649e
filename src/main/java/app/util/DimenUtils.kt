package app.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** The scaled sizes as the edit-expense form reads them: dp as a Dp (app.ui.utils.DimenUtils gives its value), sp. */
object DimenUtils {
    @JvmStatic fun dp(value: Number, composer: Composer): Dp = app.ui.utils.scaledDp(value, composer)
    @JvmStatic fun sp(value: Number, composer: Composer): TextUnit = app.ui.utils.scaledSp(value, composer)
}
