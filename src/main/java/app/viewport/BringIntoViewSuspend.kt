/*
 * Suspends until the content node handles a scroll request for the node's child rectangle. The
 * bounds come from a ChildRectProvider and are read twice: first to skip the work when they are
 * absent or already visible, then inside the suspension to decide whether to queue. The new
 * request is placed in order by containment. Queued requests whose bounds fall outside the new
 * ones have their later neighbours cancelled, and the content node's animation starts if it is
 * idle.
 */
package app.viewport

import app.compose.runtime.CancellationHandler
import geometry.Bounds
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import layout.NodeCoordinates
import scroll.ScrollRequest

class BringIntoViewSuspend(
    val node: RelocationResponderNode,
    val coordinates: NodeCoordinates,
    val boundsProvider: () -> Bounds?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val node = this.node
        val contentNode = node.contentNode
        val childBounds = ChildRectProvider(node, coordinates, boundsProvider)
        val bounds = childBounds()
        // Nothing to scroll when there are no bounds or they are already fully visible.
        if (bounds == null || contentNode.isFullyVisible(bounds, contentNode.viewportSize)) return

        suspendCancellableCoroutine<Unit> { continuation ->
            val request = ScrollRequest(childBounds, continuation)
            val queue = contentNode.requestQueue
            // This second read is taken at queueing time; a null here resumes the caller at once
            // instead of queueing.
            val currentBounds = childBounds()

            if (currentBounds == null) {
                continuation.resume(Unit)
            } else {
                // The handler is installed before the request enters the queue, so a cancellation
                // at any later point reaches it.
                continuation.invokeOnCancellation(CancellationHandler(queue, request, 20))
                val requests = queue.requests
                // Insert right after the last queued request whose bounds contain the new ones,
                // or at the front when there is none.
                run insert@{
                    // The scan runs from the newest queued request back to the oldest.
                    var index = requests.size - 1
                    if (index >= 0) {
                        while (true) {
                            val otherBounds = (requests.content[index] as ScrollRequest).currentBounds()
                            if (otherBounds != null) {
                                val intersection = currentBounds.intersect(otherBounds)
                                // For example, new bounds (10,10,20,20) and queued bounds
                                // (0,0,100,100) intersect to the new rectangle, so the new request
                                // goes right after the larger one.
                                if (intersection == currentBounds) {
                                    requests.insert(index + 1, request)
                                    return@insert
                                }
                                // The queued bounds are not inside the new ones, so every request
                                // after this index is cancelled with the cause. When the index is
                                // the last one, the inner loop is skipped.
                                if (intersection != otherBounds) {
                                    val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                    var other = requests.size - 1
                                    if (index < other) {
                                        while (true) {
                                            (requests.content[other] as ScrollRequest).continuation.cancel(cause)
                                            if (other == index + 1) break
                                            other--
                                        }
                                    }
                                }
                            }
                            if (index == 0) break
                            index--
                        }
                    }
                    // This is reached only when no queued request contains the new bounds, an
                    // empty queue included.
                    requests.insert(0, request)
                }
                // The animation is launched only when none is running, so repeated calls do not
                // start a second one.
                if (!contentNode.isAnimating) {
                    contentNode.launchAnimation()
                }
            }
        }
    }
}
