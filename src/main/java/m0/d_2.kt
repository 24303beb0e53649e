package m0

/** Obfuscated name of Compose's FocusManager (the value of the focus-manager state). */
typealias d_2 = androidx.compose.ui.focus.FocusManager
