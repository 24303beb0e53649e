/*
 * Loads estimate groups for a status and period and pushes each result into the view model's
 * EstimatesState. invoke works out the query range, gets a flow from itemRepository.createFlow for
 * it, and hands that flow to collectFlow. The first callback copies the groups plus the
 * constructor's status, period and dates (not the computed range) into the state; the second does
 * nothing.
 */
package app.estimates

import app.estimate2.EstimateFilterParams

class FetchEstimatesSuspendLambda(
    private val startDate: Long?,
    private val endDate: Long?,
    private val periodId: String?,
    private val viewModel: EstimateViewModel,
    private val status: String?,
    continuation: kotlin.coroutines.Continuation<Unit>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val queryStartDate: Long?
        val queryEndDate: Long?
        // Preset periods run from the preset's start until now; any other period uses the given dates
        if (periodId != "last_7_days" && periodId != "last_30_days" && periodId != "last_60_days") {
            queryStartDate = startDate
            queryEndDate = endDate
        } else {
            // The digits of the id set the day count: "last_30_days" gives 30, so the range starts
            // at local midnight 30 days before today. periodId is non-null here because it matched
            // a preset.
            queryStartDate = java.time.LocalDate.now().minusDays(periodId.filter(Char::isDigit).toLong()).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
            queryEndDate = System.currentTimeMillis()
        }

        val flowResult = viewModel.itemRepository.createFlow(
            EstimateFilterParams(status, queryStartDate, queryEndDate)
        )
        viewModel.collectFlow(
            flowResult,
            { groups ->
                viewModel.updateState {
                    (it as EstimatesState).copy(
                        estimateGroups = groups as List<Any>,
                        status = status,
                        periodId = periodId,
                        startDate = startDate,
                        endDate = endDate
                    )
                }
            },
            { }
        )
    }
}
