package app.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import V.composed

/** Sizes are designed for a 360dp-wide screen and scale with the screen width. */
@Composable
fun scaleFactor(): Float = LocalConfiguration.current.screenWidthDp / 360f

@Composable
fun scaledDp(value: Number): Dp = (value.toFloat() * scaleFactor()).dp

@Composable
fun scaledSp(value: Number): TextUnit = (value.toFloat() * scaleFactor()).sp

@Composable
@JvmName("scaledDpOf")
fun Number.scaledDp(): Dp = scaledDp(this)

@Composable
@JvmName("scaledSpOf")
fun Number.scaledSp(): TextUnit = scaledSp(this)

/** The same as properties (`20.scaledDp`). */
val Number.scaledDp: Dp @Composable get() = scaledDp(this)

val Number.scaledSp: TextUnit @Composable get() = scaledSp(this)

/** The same, for decompiled code that hands its composer in. */
fun scaledDp(value: Number, composer: Composer): Dp = composer.composed { scaledDp(value) }

fun scaledSp(value: Number, composer: Composer): TextUnit = composer.composed { scaledSp(value) }

/** Holder of the scaled sizes (decompiled callers): dp gives the plain dp value. */
object DimenUtils {
    @JvmStatic fun scaledDp(value: Number, composer: Composer): Dp = app.ui.utils.scaledDp(value, composer)
    @JvmStatic fun dp(value: Number, composer: Composer): Float = app.ui.utils.scaledDp(value, composer).value
    @JvmStatic fun sp(value: Number, composer: Composer): TextUnit = app.ui.utils.scaledSp(value, composer)
}
