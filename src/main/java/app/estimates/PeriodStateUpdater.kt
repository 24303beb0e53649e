package app.estimates

import androidx.compose.runtime.MutableState
import co.garrebex.base.data.local.dto.invoice.PeriodDto

// --- PeriodStateUpdater ---
// Stores the picked period id and its date range in the screen's states.
class PeriodStateUpdater(
    val periodId: MutableState<String?>,
    val startDate: MutableState<Long?>,
    val endDate: MutableState<Long?>,
    val variant: Int
) : Function3<PeriodDto?, Long?, Long?, Unit> {
    /**
     * A null period clears periodId even when dates are given; start and end are stored exactly as
     * passed, nulls included.
     */
    override fun invoke(period: PeriodDto?, start: Long?, end: Long?) {
        periodId.value = period?.id
        startDate.value = start
        endDate.value = end
    }
}
