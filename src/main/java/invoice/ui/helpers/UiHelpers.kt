package invoice.ui.helpers

import co.garrebex.base.App
import java.io.File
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

    companion object {
        /**
         * Writes [content] as UTF-8 to the file [name] in the cache folder "instrument" (made when missing),
         * replacing one of that name; nothing happens when the folder can't be had, and a failure is ignored.
         */
        @JvmStatic
        fun file_io(name: String, content: String) {
            val dir = File(App.instance.cacheDir, "instrument")
            if (!dir.exists() && !dir.mkdirs()) return
            try {
                File(dir, name).writeText(content)
            } catch (e: Exception) {
            }
        }
    }
}
