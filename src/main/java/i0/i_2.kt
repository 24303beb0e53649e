package i0

import androidx.compose.ui.Modifier

/** Holder of the empty Modifier (the Modifier companion). */
object i_2 {
    @JvmField val a: Modifier = Modifier
}
