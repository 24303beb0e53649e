/*
 * Wraps the DTO that EstimateWriter converts to an entity and inserts.
 */
package app.estimate2

import co.garrebex.base.data.local.dto.estimate.EstimateDto

data class InsertEstimateParams(val estimate: EstimateDto) {
    override fun toString(): String  = "Params(estimate=$estimate)"
}
