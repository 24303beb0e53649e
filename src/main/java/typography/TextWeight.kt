package typography

import androidx.compose.ui.text.font.FontWeight

/** The font weight of an emphasised label. */
object TextWeight {
    @JvmField val emphasis: FontWeight = FontWeight.Medium
}
