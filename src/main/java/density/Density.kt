package density

import androidx.compose.ui.unit.Dp

/** Compose UI's Density under the name the scaffold gives it. */
typealias Density = androidx.compose.ui.unit.Density

/** A size in dp (the scaffold's bottom-bar height starts at SizeValue(0)). */
fun SizeValue(value: Int): Dp = Dp(value.toFloat())
