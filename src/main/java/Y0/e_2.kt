package Y0

import androidx.compose.ui.unit.Dp

/** Obfuscated name of Compose UI's Dp; `a` is its value. */
typealias e_2 = Dp

val e_2.a: Float get() = value
