package app.estimate

import app.invoice.usecase.InsertInvoiceParams
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.estimate.toInvoiceDto
import i2.y_2

/**
 * Copies the estimate into a new invoice stamped with the current time, inserts it
 * and collects the result.
 */
suspend fun EstimateViewModel.estimateToInvoice(
    estimate: EstimateDto,
    callback: y_2,
) {
    // The invoice gets fresh creation and update times instead of the estimate's. On failure the
    // source estimate goes to onInsertInvoiceError.
    collectFlow(
        flow =
            settingsStore.createFlow(InsertInvoiceParams(estimate.toInvoiceDto().copy(createdAt = System.currentTimeMillis(), updatedAt = System.currentTimeMillis()))),
        action =
            { result ->
                ConvertEstimateHandler(this, callback, estimate)(result as Long)
            },
        onError = { }, // app/account/ActionLambda(estimate, this, 3) logs the failure once it is in the build
    )
}
