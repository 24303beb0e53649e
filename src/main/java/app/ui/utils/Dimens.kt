package app.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import V.composed
import kotlin.math.roundToLong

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

/**
 * Holder of the scaled sizes and the no-ripple click the decompiled callers reach under several names (DimenUtils,
 * Dimens): dp, dimenDp and scaled give the plain dp value, iconSize the same in whole dp, sp and textSize the scaled sp.
 */
object DimenUtils {
    @Composable fun scaledDp(value: Number): Dp = app.ui.utils.scaledDp(value)
    @JvmStatic @JvmName("scaledDp") fun scaledDp(value: Number, composer: Composer): Dp = app.ui.utils.scaledDp(value, composer)
    @JvmStatic fun dp(value: Number, composer: Composer): Float = app.ui.utils.scaledDp(value, composer).value
    @JvmStatic fun dimenDp(value: Number, composer: Composer): Float = dp(value, composer)
    @JvmStatic fun scaled(value: Number, composer: Composer): Float = dp(value, composer)
    @JvmStatic fun iconSize(value: Number, composer: Composer): Long = dp(value, composer).roundToLong()
    @JvmStatic @JvmName("sp") fun sp(value: Number, composer: Composer): TextUnit = app.ui.utils.scaledSp(value, composer)
    @JvmStatic @JvmName("scaledSp") fun scaledSp(value: Number, composer: Composer): TextUnit = sp(value, composer)
    @JvmStatic @JvmName("textSize") fun textSize(value: Number, composer: Composer): TextUnit = sp(value, composer)

    /** Modifier.noRippleClickable */
    @JvmStatic fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.noRippleClickable(onClick)
    @JvmStatic fun rememberClickable(modifier: Modifier, onClick: () -> Unit, composer: Composer): Modifier = clickable(modifier, onClick)
    @JvmStatic fun composedClickable(modifier: Modifier, onClick: () -> Unit, composer: Composer): Modifier = clickable(modifier, onClick)
    @JvmStatic fun clickableWith(modifier: Modifier, onClick: () -> Unit, composer: Composer): Modifier = clickable(modifier, onClick)
}
