package app.helpers

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The scroll position of a scrolling column (foundation's rememberScrollState), as the client edit form calls it. */
@Composable
fun rememberScrollPosition(): ScrollState = rememberScrollState()

/** Scrolls the content vertically by [state] (foundation's verticalScroll). */
fun Modifier.scrollVertically(state: ScrollState): Modifier = verticalScroll(state)
