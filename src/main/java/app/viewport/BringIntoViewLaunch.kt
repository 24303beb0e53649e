/*
 * Asks the node's relocation parent, the local one or else the default, to bring the node's
 * coordinates into view with the bounds provider. It returns early when the node has no
 * coordinates.
 */
package app.viewport

import geometry.Bounds
import kotlinx.coroutines.CoroutineScope

class BringIntoViewLaunch(
    val node: RelocationResponderNode,
    val boundsProvider: () -> Bounds?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val node = this.node
        val parent = node.getLocal(ParentLocalKey.local) as RelocationParent? ?: node.defaultParent
        val coordinates = node.layoutCoordinates() ?: return
        parent.bringChildIntoView(coordinates, boundsProvider)
    }
}
