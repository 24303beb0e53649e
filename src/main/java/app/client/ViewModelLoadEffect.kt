package app.client

import Cb.i_2
import app.params.QueryParams
import zb.D_2

class ViewModelLoadEffect(val viewModel: ClientViewModel, val query: String) : suspend (D_2) -> Unit {
    override suspend fun invoke(p1: D_2) {
        val vm = viewModel
        // fetch must return an i_2, or this cast throws ClassCastException.
        val clients = vm.repository.fetch(QueryParams(query)) as i_2
        vm.collectFlow(clients, ClientLoadCallback(vm, 0), ClientLoadCallback(vm, 1))
    }
}
