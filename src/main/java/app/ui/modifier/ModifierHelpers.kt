package app.ui.modifier

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import V.composed

/** The settings column's vertical scroll, in the decompiled form (state remembered on the composer given). */
object ModifierHelpers {
    fun rememberState(composer: Composer): ScrollState = composer.composed { rememberScrollState() }

    fun withState(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
