package m0

import androidx.compose.ui.focus.FocusManager

/** Obfuscated name of Compose's focus owner, seen through its public side, FocusManager. */
typealias e_2 = FocusManager

/** clearFocus(force, refreshFocusEvents): the public clearFocus refreshes the focus events itself. */
fun e_2.a(force: Boolean, @Suppress("UNUSED_PARAMETER") refreshFocusEvents: Boolean) = clearFocus(force)
