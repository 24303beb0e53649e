/*
 * Stores a composable's arguments and its changed mask so that Compose can call it again as a
 * (Composer, Int) -> Unit update lambda. The integer kind selects one of four composables. Each
 * receives the seven stored values, cast back to its parameter types in order, followed by the
 * composer and recomputed flags.
 */
package app.invoice.form2

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.invoice.details.InvoiceCodeDateFields
import app.invoice.period.DateRangeField
import co.garrebex.base.data.local.dto.invoice.PeriodDto
import co.garrebex.base.data.local.dto.item.ItemUnitType

/** Recomposition entry shared by several composables; [kind] picks the one to call again with its arguments in call order. */
@Suppress("UNCHECKED_CAST")
internal class ScreenContentLambda(
    private val kind: Int,
    private val first: Any? = null,
    private val second: Any? = null,
    private val third: Any? = null,
    private val fourth: Any? = null,
    private val fifth: Any? = null,
    private val sixth: Any? = null,
    private val seventh: Any? = null,
    private val changed: Int
    ) : Function2<Composer, Int, Unit> {
    /**
     * The flags argument goes unused; every branch derives its mask from the stored changed value
     * instead.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            // OR-ing 1 sets the lowest bit of the stored mask before updateChangedFlags recomputes
            // it. Kind 0 expects the zero-argument callback before the three-argument one.
            0 -> com.bumptech.glide.d_2.q(first as SheetState, second as SnapshotStateList<PeriodDto>, third as PeriodDto?, fourth as Long?, fifth as Long?, sixth as () -> Unit, seventh as (PeriodDto?, Long?, Long?) -> Unit, composer, updateChangedFlags(changed or 1))
            1 -> DateRangeField(first as Modifier, second as String?, third as Long?, fourth as Long?, fifth as (Long?) -> Unit, sixth as (Long?) -> Unit, seventh as () -> Unit, composer, updateChangedFlags(changed or 1)
            )
            2 -> InvoiceCodeDateFields(
                first as Modifier, second as Long?, third as Long?, fourth as String, fifth as () -> Unit, sixth as () -> Unit, seventh as (String) -> Unit, composer, updateChangedFlags(changed or 1)
            )
            else -> com.bumptech.glide.e_2.n(first as Modifier, second as String, third as String, fourth as ItemUnitType?, fifth as (String) -> Unit, sixth as (String) -> Unit, seventh as () -> Unit, composer, updateChangedFlags(changed or 1)
            )
        }
    }
}
