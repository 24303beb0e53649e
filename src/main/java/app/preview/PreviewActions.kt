package app.preview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * The preview top bar's actions slot (HostComposable 6): only the premium flag reaches it, and nothing in the first
 * commit tells what it draws; the running preview (InvoiceNavRoute) has no actions in its bar, so it draws none.
 */
class PreviewActions(val isPremium: Boolean) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = Unit
}
