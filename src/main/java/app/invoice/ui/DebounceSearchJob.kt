package app.invoice.ui

import kotlinx.coroutines.delay

suspend fun debounceSearchJob(
    request: SearchEvent,
    viewModel: SelectItemViewModel,
) {
    // A null query ends the job without searching.
    val query = request.query ?: return
    // Wait before querying; a newer search cancels this job during the delay
    delay(500)
    viewModel.launchCollection { loadItemsJob(viewModel, query) }
}
