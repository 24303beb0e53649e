package app.datastore.flow

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

suspend fun FlowCombiner(
    scope: ProducerScope<Any?>,
    holder: DataStoreHolder
) {
    // The collector job only runs while the update flow is being collected.
    val collectorJob = scope.launch(start = CoroutineStart.LAZY) {
        DataCollector(holder)
    }
    // onStart starts the lazy job on the first collection, and onCompletion cancels it on normal
    // end, error or cancellation.
    holder.updateFlow
        .onStart { collectorJob.start() }
        .onCompletion { collectorJob.cancel() }
        .collect { scope.send(it) }
}
