/*
 * Adapts a zero-argument click callback to one of three actions chosen by kind. The untyped fields
 * are cast only when the click happens, so wrong argument types fail at that moment.
 */
package app.invoice.form2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import co.garrebex.base.data.local.dto.invoice.PeriodDto
import co.garrebex.base.data.local.dto.item.ItemDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Click handler shared by several screens; [kind] picks the action performed with [index]. */
@Suppress("UNCHECKED_CAST")
internal class ClickActionLambda(
    private val kind: Int,
    private val first: Any? = null,
    private val index: Int = 0,
    private val second: Any? = null
    ) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> com.bumptech.glide.d_2.v(first as SnapshotStateList<PeriodDto>, second as MutableState<PeriodDto?>, index)
            1 -> {
                val scope = first as CoroutineScope
                val pagerState = second as PagerState
                // launch starts the animated scroll in the given scope and returns at once, so
                // invoke does not wait for the page change.
                scope.launch { pagerState.animateScrollToPage(index) }
            }
            else -> (first as (ItemDto, Int) -> Unit).invoke(second as ItemDto, index)
        }
    }
}
