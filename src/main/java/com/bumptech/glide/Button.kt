/*
 * Draws a clickable pill: the label in white medium text at scaled 14 sp, then the trailing
 * content, inside a row padded by scaled 20 and 12. When the button is disabled, no click is
 * attached and the disabled colour replaces the fill.
 */
package com.bumptech.glide

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.text.AppText
import app.ui.theme.AppColors as Palette
import app.ui.utils.scaledDp
import app.ui.utils.scaledSp

// The app's pill button, moved here from e_2.kt (an R8-merged file of library internals).

@Composable
fun o(
    modifier: Modifier = Modifier,
    label: String,
    enabled: Boolean = true,
    color: Color = Palette.primary,
    trailing: @Composable () -> Unit = {},
    onClick: () -> Unit,
) {
    var clickModifier: Modifier = Modifier
    // The clip comes before the click and the background, so both the ripple and the rectangular
    // fill stay inside the pill. A 99 dp radius fully rounds the ends of any button up to 198 dp
    // high.
    val shaped = modifier.clip(RoundedCornerShape(99.dp))
    if (enabled) {
        // The wrapper is remembered with onClick as the key, so it is reused across recompositions
        // until a new onClick arrives.
        val onTap = remember(onClick) { { onClick() } }
        clickModifier = clickModifier.clickable(onClick = onTap)
    }
    Row(
        modifier = shaped
            .then(clickModifier)
            .background(if (enabled) color else Palette.disabled, RectangleShape)
            .padding(horizontal = scaledDp(20), vertical = scaledDp(12)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppText(
            text = label,
            color = Color.White,
            fontSize = scaledSp(14),
            fontWeight = FontWeight.Medium,
        )
        // Trailing content comes after the label. The default empty lambda draws nothing.
        trailing()
    }
}
