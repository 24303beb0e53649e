/*
 * Runs one client-store operation per call, with the kind fixed at construction, and writes the
 * result to the given collector.
 */
package source

import app.datastore.flow.MappingFlowCollector
import app.params.QueryParams
import clientstore.ClientStore
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.client.toClientEntity
import invoice.ui.helpers.UiHelpers
import kotlinx.coroutines.flow.FlowCollector

// kind: 0 delete (ClientDto), 1 search (QueryParams, emits List<ClientDto>), otherwise save
// (ClientSaveParam, emits the row id).
class SourceProvider(private val store: ClientStore, private val kind: Int) : UiHelpers<Any?, Any?>() {
    override suspend fun transformFlow(collector: FlowCollector<Any?>, params: Any?) {
        when (kind) {
            // A params value of the wrong type for the kind fails the cast with a
            // ClassCastException before the store is touched.
            0 -> {
                store.clientDao.delete((params as ClientDto).toClientEntity())
                // Unit is emitted only after the delete returns, so a collector sees it once the
                // row is gone.
                collector.emit(Unit)
            }
            // collect suspends until the DAO's flow ends, and each list goes through
            // MappingFlowCollector case 7 before it reaches the collector.
            1 -> store.clientDao.getClients((params as QueryParams).query).collect(MappingFlowCollector(collector, 7))
            else -> collector.emit(store.clientDao.insert((params as ClientSaveParam).client.toClientEntity()))
        }
    }
}
