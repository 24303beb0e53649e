/*
 * Passes the group's year and total, a modifier from d_2.c(Modifier, 1.0f) and the composer to
 * b_2.e, unless the skip check passes. Both selector values run the same steps.
 */
package app.expense.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import co.garrebex.base.data.local.dto.expense.ExpenseGroupDto

// Sticky header of an expense group showing its year and total.
class StickyHeaderContent(
    val group: ExpenseGroupDto,
    val selector: Int
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (selector) {
            0 -> {
                // Skips only when changed has bit 0x10 set, bits 0x40 and 0x01 clear, and the
                // composer is skipping. For example, changed 0x12 masks to 16 and may skip, while
                // 0x11 masks to 17 and never skips.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    android.support.v4.media.session.b_2.e(group.year, group.total,
                            androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f), composer, 384, 0)
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    android.support.v4.media.session.b_2.e(group.year, group.total,
                            androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f), composer, 384, 0)
                }
            }
        }
    }
}
