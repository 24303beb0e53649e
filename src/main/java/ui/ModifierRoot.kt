package ui

/** The empty Modifier (Modifier.Companion). */
object ModifierRoot {
    @JvmField val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
