/*
 * Draws one lazy-list row by index: case 0 draws a client row from a SelectClientState, and any
 * other case draws a period row from a q list. Each case derives flags from p4 and the index, then
 * either calls composer.P() or builds the row. It reuses the action from composer.K() unless an
 * input check fails or the value is V.k_2.a, in which case it stores a new one with composer.h0.
 */
package app.client

import V.*
import V.Q
import V.o_2
import app.actions.ItemClickAction
import app.billing.reflect.DateUtils
import app.period.PeriodClickAction
import app.ui.client.ClientItemRow
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.invoice.PeriodDto
import g0.q

/**
 * p1 is never read; p2 is the row index, p3 an o_2 and p4 the incoming flags as a Number.
 */
class LazyListItemContent(val local0: Any?, val local1: Any?, val caseId: Int) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (caseId) {
            0 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as o_2
                val changedFlags = (p4 as Number).toInt()
                // When bits 0x70 are clear, 32 or 16 is added depending on composer.e(index); e.g.
                // flags 128 with e false give 144.
                val dirty = if ((changedFlags and 0x70) == 0) changedFlags or (if (composer.e(index)) 32 else 16) else changedFlags
                // Skip when nothing relevant changed and the composer allows skipping.
                if ((dirty and 0x2d1) == 144 && composer.B()) {
                    // The masked value must equal exactly 144, so bits 128 and 16 must be set and
                    // bits 1, 64 and 512 clear for this path.
                    composer.P()
                } else {
                    val client = (local0 as SelectClientState).clients.get(index) as ClientDto
                    composer.V(1126923735)
                    val onClick = local1 as (ClientDto) -> Unit
                    // A new ItemClickAction is built when composer.g reports true for onClick or
                    // client, or when the stored value is V.k_2.a.
                    val invalid = composer.g(onClick) or composer.g(client)
                    var onItemClick = composer.K()
                    if (invalid || onItemClick === V.k_2.a) {
                        onItemClick = ItemClickAction(onClick, client, 1)
                        composer.h0(onItemClick)
                    }
                    composer.t(false)
                    ClientItemRow.clientItem(client, onItemClick as () -> Unit, composer, 0)
                }
                return
            }
            else -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as o_2
                var dirty = (p4 as Number).toInt()
                if ((dirty and 0x70) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                // Skip when nothing relevant changed and the composer allows skipping.
                if ((dirty and 0x2d1) == 144 && composer.B()) {
                    composer.P()
                } else {
                    val periods = local0 as q<*>
                    val period = periods.get(index) as PeriodDto
                    composer.V(126341143)
                    // Unlike case 0, the index check reads bit 32 of dirty directly instead of
                    // calling composer.g on the index.
                    val invalid = ((dirty and 0x70) == 32) or composer.g(periods)
                    var onItemClick = composer.K()
                    if (invalid || onItemClick === V.k_2.a) {
                        onItemClick = PeriodClickAction(index, periods, local1 as Q<*>)
                        composer.h0(onItemClick)
                    }
                    composer.t(false)
                    DateUtils.periodItem(period, onItemClick as () -> Unit, composer, 8)
                }
                return
            }
        }
    }
}
