package invoice.ui.helpers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Base of the use cases: transformFlow emits the results for params. createFlow, execute and
 * invoke give them as a cold flow on Dispatchers.IO while the collector keeps its own context;
 * each collection runs transformFlow again. (The R8-merged statics that stood in this file are in
 * UiHelpersStatics.kt.)
 */
abstract class UiHelpers<P, R> {
    abstract suspend fun transformFlow(collector: FlowCollector<R>, params: P)

    fun createFlow(params: P): Flow<R> = flow { transformFlow(this, params) }.flowOn(Dispatchers.IO)

    fun execute(params: P) = createFlow(params)

    operator fun invoke(params: P) = createFlow(params)
}
