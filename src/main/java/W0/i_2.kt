package W0

/** Obfuscated name of Compose UI text's TextAlign (i_2(n): the value class of its int, 1 Left ... 6 End). */
typealias i_2 = androidx.compose.ui.text.style.TextAlign
