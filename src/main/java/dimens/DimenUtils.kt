package dimens

import androidx.compose.runtime.Composer

/** The scaled size as its dp value (a Float), as the decompiled payment-info and search content read it. */
object DimenUtils {
    @JvmStatic fun scaledDp(value: Number, composer: Composer): Float = app.ui.utils.DimenUtils.dp(value, composer)
}
