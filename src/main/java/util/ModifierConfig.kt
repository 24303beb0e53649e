package util

import androidx.compose.ui.Modifier

/** The modifier the block builds on this one (Modifier.run), as the payments list sets its toggle row's width. */
fun Modifier.configure(block: Modifier.() -> Modifier): Modifier = block()
