package app.tabs

import V.content
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import navigation.Screen

/**
 * A home tab's slots (the tab row of ScreenContentRenderer 4): kind 0 the tab's icon (its Font Awesome glyph, in the
 * content colour the item gives its selected and other tabs), any other kind its title.
 */
@Suppress("UNUSED_PARAMETER")
class TabItemContent(val screen: Screen, val isSelected: Boolean, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> l9.h_2.a(l9.d_2(screen.iconRes), null, 20f, null, 0L, composer, 0, 18)
            else -> composer.content { Text(stringResource(screen.titleRes)) }
        }
    }
}
