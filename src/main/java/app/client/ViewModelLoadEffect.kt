/*
 * Builds a client flow from the repository using the query wrapped in QueryParams, then hands it
 * to collectFlow together with two ClientLoadCallback objects tagged 0 and 1.
 */
package app.client

import kotlinx.coroutines.flow.Flow as i_2
import app.params.QueryParams
import kotlinx.coroutines.CoroutineScope as D_2

class ViewModelLoadEffect(val viewModel: ClientViewModel, val query: String) : suspend (D_2) -> Unit {
    override suspend fun invoke(p1: D_2) {
        val vm = viewModel
        // createFlow must return an i_2, or this cast throws ClassCastException.
        val clients = vm.repository.createFlow(QueryParams(query)) as i_2<Any?>
        vm.collectFlow(clients, ClientLoadCallback(vm, 0), ClientLoadCallback(vm, 1))
    }
}
