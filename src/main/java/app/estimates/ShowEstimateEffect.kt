/*
 * Effect carrying one EstimateDto, which EstimateViewModel.handleEffect loads through
 * EstimateLoadContinuation.
 */
package app.estimates

import co.garrebex.base.data.local.dto.estimate.EstimateDto

internal data class ShowEstimateEffect(val estimate: EstimateDto) : EstimateEffect
