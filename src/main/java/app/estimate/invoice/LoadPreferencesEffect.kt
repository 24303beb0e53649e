/*
 * Collects itemsFlow with empty action and error handlers, so its values and errors are dropped.
 */
package app.estimate.invoice

internal suspend fun NewInvoiceViewModel.loadPreferencesEffect() {
    collectFlow(
        flowState = itemsFlow.createFlow(Unit),
        onAction = {},
        onError = {})
}
