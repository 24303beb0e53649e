/*
 * Draws the sticky header for one EstimateGroupDto by passing its year and its getTotal() result
 * to DateUtils.YearHeader.
 */
package app.estimates

import androidx.compose.foundation.lazy.LazyItemScope
import V.B
import V.P
import co.garrebex.base.data.local.dto.estimate.EstimateGroupDto
import app.billing.reflect.DateUtils

// --- GroupHeaderContent ---
// Sticky header slot: shows the year and total of an EstimateGroupDto.
class GroupHeaderContent(
    val group: EstimateGroupDto,
    val variant: Int
) : Function3<LazyItemScope, V.o_2, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: V.o_2, changed: Int) {
        // Only a changed value whose 0x51 bits equal exactly 16, such as 16 or 18, can reach
        // composer.P(); values like 17 or 80 always rebuild the header.
        if ((changed and 0x51) == 16 && composer.B()) {
            composer.P()
        } else {
            DateUtils.YearHeader(
                group.year,
                group.getTotal(),
                androidx.compose.foundation.layout.d_2.c(i0.i_2.a, 1.0f),
                composer, 384, 0
            )
        }
    }
}
