package app.diagnostics

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the delayed startup task on the IO dispatcher.
 */
public suspend fun runStartupTask(context: Context) {
    // Moves the work off the caller's thread and suspends until it finishes.
    withContext(Dispatchers.IO) {
        runDelayedStartupTask(context)
    }
}
