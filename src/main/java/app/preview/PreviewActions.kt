package app.preview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * The preview top bar's actions slot (HostComposable 6; the preview route's bar): the first commit's
 * PreviewScaffoldContent (left out) draws two buttons there whose contents and click (PreviewRowContent, ActionCallback)
 * stand nowhere, so nothing tells what they show or do: it draws none.
 */
class PreviewActions(val isPremium: Boolean) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = Unit
}
