/*
 * Estimate screen UI state. session is a var, so it can change without a copy.
 */
package app.estimate

import app.ui.state.UiState
import co.garrebex.base.data.local.dto.estimate.EstimateDto

data class EstimateInfoState(
    val isScreenFirstLaunch: Boolean,
    val estimate: EstimateDto?,
    var session: Int?,
    val invoiceCreationQuantity: Int?
) : UiState()
