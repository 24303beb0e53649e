package C

import androidx.compose.ui.Modifier

/** Modifier.weight in a row (foundation's LayoutWeightElement is internal): RowScopeInstance's weight. */
fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier = h0_2.a.a(Modifier, weight, fill)
