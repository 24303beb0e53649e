/*
 * Looks up one estimate by id through the repository's DAO and forwards each emission of that
 * lookup flow through a MappingFlowCollector to the collector.
 */
package app.estimate2

import app.datastore.flow.MappingFlowCollector
import invoice.ui.helpers.UiHelpers
import kotlinx.coroutines.flow.FlowCollector
import repository.EstimateRepository

class EstimateFetcher(
    val repository: EstimateRepository
) : UiHelpers<Any?, Any?>() {
    override suspend fun transformFlow(collector: FlowCollector<Any?>, emittedValue: Any?) {
        val params = emittedValue as GetEstimateParams
        val result = repository.dao.getEstimate(params.id)
        result.collect(MappingFlowCollector(collector, 8))
    }
}
