/*
 * Holds the attached requester nodes. On bringIntoView it asks each node's relocation parent to
 * show the given rectangle relative to that node, skipping nodes that have no coordinates yet.
 */
package app.viewport

import callbacks.BoundsCallback
import collections.ArrayBackedList
import geometry.Bounds

class BringIntoViewRequesters {
    val requesters = ArrayBackedList(arrayOfNulls<BringIntoViewRequesterNode>(16))

    suspend fun bringIntoView(localRect: Bounds?) {
        val size = requesters.size
        // An empty list must return here, because the do-while below reads content[0] before it
        // checks the size.
        if (size <= 0) return
        val content = requesters.content
        var index = 0
        do {
            val node = content[index] as BringIntoViewRequesterNode
            // Falls back to the node's default parent when no parent is provided locally.
            val parent = node.getLocal(ParentLocalKey.local) as RelocationParent? ?: node.defaultParent
            val coordinates = node.layoutCoordinates()
            if (coordinates != null) {
                parent.bringChildIntoView(coordinates, BoundsCallback(localRect, node, 9))
            }
        } while (++index < size)
    }
}
