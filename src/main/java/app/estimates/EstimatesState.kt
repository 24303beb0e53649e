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
) : UiState()
