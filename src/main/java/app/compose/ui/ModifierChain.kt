package app.compose.ui

import androidx.compose.ui.Modifier

/** Readable name the code gives Compose UI's Modifier. */
typealias ModifierChain = Modifier

/** Holder of the empty Modifier (the Modifier companion). */
object ModifierCompanion {
    val instance: Modifier get() = Modifier
    val INSTANCE: Modifier get() = Modifier
}
