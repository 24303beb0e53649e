package i0

import androidx.compose.ui.Modifier

/** Obfuscated name of Compose UI's Modifier; `f` is then. */
typealias l_2 = Modifier

fun l_2.f(other: l_2): l_2 = then(other)
