/*
 * Runs one estimate DAO operation on each value handed to transformFlow and emits the outcome to
 * the collector. The operation is fixed once by the constructor's mode, and each value must match
 * that mode's parameter type.
 */
package app.estimate2

import app.datastore.flow.MappingFlowCollector
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.estimate.toEstimateEntity
import invoice.ui.helpers.UiHelpers
import kotlinx.coroutines.flow.FlowCollector
import repository.EstimateRepository

class EstimateWriter(
    val repository: EstimateRepository,
    val mode: Int
) : UiHelpers<Any?, Any?>() {
    override suspend fun transformFlow(collector: FlowCollector<Any?>, emittedValue: Any?) {
        // 0 deletes a DTO, 1 deletes by id, 2 lists with filters, and any other mode inserts; a
        // value of the wrong type makes the cast throw ClassCastException.
        when(mode) {
            0 -> deleteEstimate(collector, emittedValue as EstimateDto)
            1 -> deleteEstimateById(collector, emittedValue as DeleteEstimateParams)
            2 -> getEstimateList(collector, emittedValue as EstimateFilterParams)
            else -> insertEstimate(collector, emittedValue as InsertEstimateParams)
        }
    }

    suspend fun insertEstimate(collector: FlowCollector<Any?>, params: InsertEstimateParams) {
        val result = repository.dao.insert(params.estimate.toEstimateEntity())
        collector.emit(result)
    }

    suspend fun deleteEstimate(collector: FlowCollector<Any?>, dto: EstimateDto) {
        repository.dao.delete(dto.toEstimateEntity())
        // A delete has no result to pass on, so Unit is emitted to signal completion.
        collector.emit(Unit)
    }

    suspend fun deleteEstimateById(collector: FlowCollector<Any?>, params: DeleteEstimateParams) {
        repository.dao.deleteEstimateById(params.id)
        collector.emit(Unit)
    }

    private suspend fun getEstimateList(collector: FlowCollector<Any?>, params: EstimateFilterParams) {
        val result = repository.dao.getEstimates(
            params.status,
            params.startDate,
            params.endDate,
            params.keyword
        )
        // Each emission of the list query goes through MappingFlowCollector rather than being
        // emitted directly.
        result.collect(MappingFlowCollector(collector, 9))
    }
}
