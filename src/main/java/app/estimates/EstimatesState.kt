package app.estimates

import app.ui.state.UiState

/**
 * The dates hold the values passed in, not the computed preset query range.
 */
data class EstimatesState(
    val isScreenFirstLaunch: Boolean,
    val estimateGroups: List<Any>,
    val status: String?,
    val periodId: String?,
    val startDate: Long?,
    val endDate: Long?
) : UiState() {
    companion object {
        /** The compiled copy form: a set bit of mask keeps the state's value, bit 0 for isScreenFirstLaunch (else false). */
        fun copy(s: EstimatesState, groups: List<Any?>?, status: String?, periodId: String?, start: Long?, end: Long?, mask: Int) = EstimatesState(
            mask and 1 != 0 && s.isScreenFirstLaunch, if (mask and 2 != 0) s.estimateGroups else groups.orEmpty().filterNotNull(),
            if (mask and 4 != 0) s.status else status, if (mask and 8 != 0) s.periodId else periodId,
            if (mask and 16 != 0) s.startDate else start, if (mask and 32 != 0) s.endDate else end)
    }
}
