package Y0

/** Obfuscated name of Compose UI's LayoutDirection. */
typealias l_2 = androidx.compose.ui.unit.LayoutDirection
