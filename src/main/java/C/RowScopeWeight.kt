package C

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/** RowScopeInstance's Modifier.weight (weight, fill) under its letter (C.h0_2.a is the instance). */
fun RowScope.a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }
