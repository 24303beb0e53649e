/*
 * Runs one of four actions on a ComposeViewNode, chosen by index: save the view hierarchy's state
 * into a new SparseArray, release and detach, reset, or update.
 */
package app.compose.viewinterop

import android.os.Parcelable
import android.util.SparseArray

internal class ViewStateLambda(
    private val index: Int,
    private val node: ComposeViewNode,
) : () -> Any? {
    override fun invoke(): Any? =
        when (index) {
            0 -> {
                val sparseArray = SparseArray<Parcelable>()
                node.view.saveHierarchyState(sparseArray)
                sparseArray
            }
            1 -> {
                // Index 1 hands the view to releaseBlock before detach, and then returns Unit
                // rather than the block's result.
                val view = node.view
                node.releaseBlock(view)
                node.detach()
                Unit
            }
            2 -> {
                node.resetBlock(node.view)
            }
            else -> {
                node.updateBlock(node.view)
            }
        }
}
