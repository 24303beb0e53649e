/*
 * Small layout helpers for fixed gaps, a thin divider and a weighted filler.
 */
package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import app.ui.utils.scaledDp

/**
 * The default gap is scaled. A Dp passed in is used as it is.
 */
@Composable
fun VerticalSpacer(height: Dp = scaledDp(16)) = Spacer(Modifier.height(height))

/**
 * The Float is taken as plain dp with no scaling: VerticalSpacer(16f) gives 16.dp, while
 * VerticalSpacer() gives scaledDp(16).
 */
@Composable
fun VerticalSpacer(height: Float) = VerticalSpacer(height.dp)

/**
 * The default width is scaledDp(8).
 */
@Composable
fun HorizontalSpacer(width: Dp = scaledDp(8)) = Spacer(Modifier.width(width))

/** A thin line between rows. */
@Composable
fun AppDivider(modifier: Modifier = Modifier, color: Color = AppColors.divider, thickness: Dp = 1.dp) =
    HorizontalDivider(modifier, thickness, color)

/** The space left over in a column (weight 1). */
@Composable
fun ColumnScope.WeightSpacer() = Spacer(Modifier.weight(1f))
