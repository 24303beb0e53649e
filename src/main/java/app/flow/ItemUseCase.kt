/*
 * Runs one item operation on the DAO held by the repository and reports its outcome through the
 * collector passed to transformFlow. The constructor's mode picks the operation once, so each
 * instance handles only one kind of params. Each branch casts param to the params class of its
 * mode, and a mismatched param throws ClassCastException.
 */
package app.flow

import app.datastore.flow.MappingFlowCollector
import app.item.holder.ItemDaoHolder
import co.garrebex.base.data.local.dto.item.toItemEntity
import invoice.ui.helpers.UiHelpers
import kotlinx.coroutines.flow.FlowCollector

// mode 0 deletes an item, 1 searches items by keyword, any other value inserts an item
class ItemUseCase(private val repository: ItemDaoHolder, private val mode: Int) : UiHelpers<Any, Any>() {
    override suspend fun transformFlow(collector: FlowCollector<Any>, param: Any) {
        when (mode) {
            0 -> {
                deleteItem(collector, param as DeleteItemParams)
            }

            1 -> {
                val searchParams = param as SearchParams
                val shoes = repository.itemDao.getItems(searchParams.keyword)
                // The cast lets the Any collector be wrapped by MappingFlowCollector, and collect
                // suspends until the DAO's flow completes.
                @Suppress("UNCHECKED_CAST")
                shoes.collect(MappingFlowCollector(collector as FlowCollector<Any?>, 14))
            }

            else -> {
                insertItem(collector, param as InsertParams)
            }
        }

    }

    suspend fun deleteItem(collector: FlowCollector<Any>, param: DeleteItemParams) {
        repository.itemDao.deleteItemById(param.itemId)
        // Emitting Unit tells the collector that the delete call returned.
        collector.emit(Unit)
    }

    suspend fun insertItem(collector: FlowCollector<Any>, param: InsertParams) {
        val rowId = repository.itemDao.insert(param.item.toItemEntity())
        // Passes on the id that the DAO's insert returns for the new row.
        collector.emit(rowId)
    }
}
