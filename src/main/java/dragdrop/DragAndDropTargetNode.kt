package dragdrop

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.traverseDescendants

/**
 * Forwards drag events to at most one descendant target at a time, tracked in currentTarget.
 */
internal class DragAndDropTargetNode :
    Modifier.Node(),
    TraversableNode,
    DragAndDropNode {

    var currentTarget: DragAndDropTargetNode? = null

    fun onDragStarted(event: DragAndDropEvent): Boolean {
        if (!isAttached) {
            return false
        }

        var acceptedDescendants = false
        // Every descendant is told the drag started; the drag is accepted if any of them accepts it.
        traverseDescendants {
            acceptedDescendants = it.onDragStarted(event) || acceptedDescendants
            TraverseDescendantsAction.ContinueTraversal
        }
        return acceptedDescendants
    }

    fun onDrop(event: DragAndDropEvent): Boolean {
        return currentTarget?.onDrop(event) ?: false
    }

    fun onDragEnded(event: DragAndDropEvent) {
        if (!node.isAttached) return

        // Every descendant is told the drag ended, not only the current target.
        traverseDescendants {
            it.onDragEnded(event)
            TraverseDescendantsAction.ContinueTraversal
        }

        // Cleared so the next drag starts with no target and must enter afresh.
        currentTarget = null
    }

    fun onDragEntered(event: DragAndDropEvent) {
        currentTarget?.onDragEntered(event)
    }

    fun onDragExited(event: DragAndDropEvent) {
        currentTarget?.onDragExited(event)
        // Cleared so a later move finds the target again and sends it an enter.
        currentTarget = null
    }

    fun onDragMoved(event: DragAndDropEvent) {
        val dragEvent = event.dragEvent
        /* First determine the current target. To do so, check whether the position of the event is
         * within the current target, otherwise look for the next target.
         */
        val newTarget = currentTarget?.takeIf {
            it.contains(Offset(dragEvent.x, dragEvent.y))
        } ?: findNewTarget(event)

        /* Compare the current target and the new target. This is an implementation of
         * onEntered/onExited that triggers callbacks on the parent when a child capturing events is
         * a part of the picture.
         */
        when {
            // currentTarget == null && newTarget != null
            // Event is moving to a non-null target with no ancestors.
            newTarget != null && currentTarget == null -> {
                // Entered comes before moved, so a target never sees a move without an enter.
                newTarget.onDragEntered(event)
                newTarget.onDragMoved(event)
            }

            // currentTarget != null && newTarget == null
            // Event is exiting to a null ancestor.
            newTarget == null && currentTarget != null -> {
                currentTarget?.onDragExited(event)
            }

            // Implicitly else, the event is moving between two non-null targets with an ancestor.
            newTarget != currentTarget -> {
                currentTarget?.onDragExited(event)
                newTarget?.also {
                    it.onDragEntered(event)
                    it.onDragMoved(event) // Alert the parent of a move as well.
                }
            }
            // update moved even for current node
            newTarget != null -> newTarget.onDragMoved(event)
        }

        // Assigned last, because the branches above compare against the previous target.
        currentTarget = newTarget
    }

    fun onDragOverChild(event: DragAndDropEvent) {
        currentTarget?.onDragOverChild(event)
    }

    /**
     * Traverses the hierarchy, to find a new target for the [DragAndDropEvent].
     */
    private fun findNewTarget(event: DragAndDropEvent): DragAndDropTargetNode? {
        if (!node.isAttached) {
            return null
        }
        var newTarget: DragAndDropTargetNode? = null
        // The first descendant in traversal order that contains the point wins. The cast assumes
        // every node under this key is a DragAndDropTargetNode.
        node.traverseDescendants(DragAndDropTraversalKey) { child ->
            val target = child as DragAndDropTargetNode
            val dragEvent = event.dragEvent
            if (target.contains(Offset(dragEvent.x, dragEvent.y))) {
                newTarget = target
                TraverseDescendantsAction.CancelTraversal
            } else {
                TraverseDescendantsAction.ContinueTraversal
            }
        }

        return newTarget
    }

    override val traverseKey: Any
        get() = DragAndDropTraversalKey

    /**
     * Drops the reference so a detached node holds no target.
     */
    override fun onDetach() {
        currentTarget = null
    }
}
