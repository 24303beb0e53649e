/*
 * Waits 3000 ms, then awaits the repository's pendingResult and stores it in the Compose state.
 */
package app.preview

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import repository.InvoiceRepository
import repository.pendingResult

suspend fun DelayedStateUpdate(source: InvoiceRepository, state: MutableState<o0.e_2?>) {
    delay(3000L)
    // pendingResult is read only after the delay.
    val pending = source.pendingResult
    try {
        state.value = pending.await()
    } catch (e: Throwable) {
        // Failures leave the state unchanged.
    }
}
