package app.estimates

import co.garrebex.base.data.local.dto.estimate.EstimateDto

// --- EstimateClickAction ---
// Hands its estimate to a click or delete callback.
class EstimateClickAction(
    val callback: (EstimateDto) -> Unit,
    val item: EstimateDto,
    val variant: Int
) : Function0<Unit> {
    /**
     * The callback always receives the item captured at construction.
     */
    override fun invoke() {
        callback(item)
    }
}
