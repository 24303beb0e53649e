package textlayout

import androidx.compose.ui.text.style.TextAlign

/** TextAlign by its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End); its constructor is internal. */
fun TextAlignValue(value: Int): TextAlign =
    listOf(TextAlign.Left, TextAlign.Right, TextAlign.Center, TextAlign.Justify, TextAlign.Start, TextAlign.End).getOrElse(value - 1) { TextAlign.Unspecified }
