package app.diagnostics

import android.content.Context
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * Runs the delayed startup work with a timeout, printing any failure.
 */
public suspend fun runDelayedStartupTask(context: Context) {
    // Timeouts and every other failure are printed and swallowed, so callers never receive an
    // exception.
    try {
        // Run the work with a 5 second timeout
        withTimeout(5000L) {
             initializeFeatureFlags(context)
        }
    } catch (e: TimeoutCancellationException) {
        e.printStackTrace()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
