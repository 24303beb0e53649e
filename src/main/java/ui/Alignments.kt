package ui

import androidx.compose.ui.Alignment

/** Compose UI's alignments under the names the item form gives them. */
object Alignments {
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}
