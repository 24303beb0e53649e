/*
 * Runs one item search by building a repository flow for the query and letting the view model
 * collect it with separate success and error callbacks.
 */
package app.invoice.ui

import app.flow.SearchParams

suspend fun loadItemsJob(
    viewModel: SelectItemViewModel,
    query: String,
) {
    val result = viewModel.repository.createFlow(SearchParams(query))
    viewModel.collectFlow(
        flow = result,
        onSuccess = LoadItemsCallback(viewModel, 0),
        onError = LoadItemsCallback(viewModel, 1)
    )
}
