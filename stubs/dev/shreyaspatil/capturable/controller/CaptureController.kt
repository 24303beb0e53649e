// Stand-in for Capturable's CaptureController (dev.shreyaspatil:capturable, not on Maven Central): a capture request answered by the next drawing of the capturable node.
package dev.shreyaspatil.capturable.controller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class CaptureController {
    // Read while drawing, so a new request redraws the node.
    internal val requests = mutableIntStateOf(0)
    internal val pending = ArrayList<CompletableDeferred<ImageBitmap>>()

    fun captureAsync(): Deferred<ImageBitmap> {
        val result = CompletableDeferred<ImageBitmap>()
        synchronized(pending) { pending += result }
        // Applied as its own snapshot, so the capturable node learns of the request at once from any thread.
        Snapshot.withMutableSnapshot { requests.intValue++ }
        return result
    }
}

@Composable
fun rememberCaptureController(): CaptureController = remember { CaptureController() }
