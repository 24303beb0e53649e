package app.ui.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp

/** Clickable without the ripple. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(remember { MutableInteractionSource() }, null, onClick = onClick)
}

/** The same under the other name the code uses. */
fun Modifier.clickableNoRipple(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

/** A plain clickable. */
fun Modifier.simpleClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/** Scaled dp, as `12.sdp` and `12.toScaledDp()`. */
val Number.sdp: Dp @Composable get() = scaledDp(this)

@Composable
fun Number.toScaledDp(): Dp = scaledDp(this)
