/*
 * Runs loader.load on the request while holding a semaphore permit, which caps how many loads run
 * concurrently.
 */
package image.loader

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlin.coroutines.EmptyCoroutineContext

internal class ImageLoader(
    private val source: ClientRequest,
    private val decoder: Decoder,
    private val semaphore: Semaphore,
    private val loader: Loader,
) {
    suspend fun loadImage(): DrawableResult {
        return semaphore.withPermit {
            // Runs the blocking load interruptibly, so cancelling the caller interrupts the
            // loading thread.
            runInterruptible(EmptyCoroutineContext) {
                loader.load(source)
            }
        }
    }
}
