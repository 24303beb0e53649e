package app.preference.usecase

import app.datastore2.PreferenceStorage
import invoice.ui.helpers.UiHelpers
import kotlinx.coroutines.flow.FlowCollector

// kind: 0 last sync time, 1 invoice creation count, 2 one more session (emits the new count),
// 3 stores now as the last sync time, otherwise one more created invoice (emits the new count).
class PreferenceUseCase(private val storage: PreferenceStorage, private val kind: Int) : UiHelpers<Any?, Any?>() {
    override suspend fun transformFlow(collector: FlowCollector<Any?>, params: Any?) {
        collector.emit(
            when (kind) {
                0 -> storage.getLastSyncData()
                1 -> storage.getInvoiceCreationLimit()
                2 -> storage.incrementSessionCount()
                3 -> storage.setLastSyncData(System.currentTimeMillis())
                else -> storage.incrementInvoiceCreationLimit()
            }
        )
    }
}
