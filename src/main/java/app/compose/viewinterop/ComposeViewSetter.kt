package app.compose.viewinterop

import android.view.View
import androidx.compose.ui.node.a_2
import androidx.lifecycle.LifecycleOwner
import savedstate.SavedStateRegistryOwner
import ui.ModifierChain
import units.Density
import units.LayoutDirection

/**
 * One function object backs every view property setter. `index` picks the property that `invoke`
 * writes, and each companion constant is a separate instance with a fixed index.
 */
internal class ComposeViewSetter private constructor(
    private val index: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(node: Any?, value: Any?) {
        // Indexes 0 to 8 each write one property. Any other index goes to the layout direction
        // branch, including the 9 used by SET_LAYOUT_DIRECTION.
        when (index) {
            // The function-type casts are unchecked, because their parameter types aren't verified
            // at runtime. A lambda of the wrong shape fails only when it is later called, not
            // here.
            0 -> {
                // resetBlock setter
                @Suppress("UNCHECKED_CAST")
                val block = value as (View) -> Unit
                ViewNodeAccess.requireViewHolder(node.asComposeViewNode()).resetBlock = block
            }
            1 -> {
                // updateBlock setter
                @Suppress("UNCHECKED_CAST")
                val block = value as (View) -> Unit
                ViewNodeAccess.requireViewHolder(node.asComposeViewNode()).updateBlock = block
            }
            2 -> {
                // releaseBlock setter
                @Suppress("UNCHECKED_CAST")
                val block = value as (View) -> Unit
                ViewNodeAccess.requireViewHolder(node.asComposeViewNode()).releaseBlock = block
            }
            // Indexes 3 and 4 write the same properties as 1 and 2. The ALT constants are distinct
            // instances that set the same fields.
            3 -> {
                // updateBlock alt setter
                @Suppress("UNCHECKED_CAST")
                val block = value as (View) -> Unit
                ViewNodeAccess.requireViewHolder(node.asComposeViewNode()).updateBlock = block
            }
            4 -> {
                // releaseBlock alt setter
                @Suppress("UNCHECKED_CAST")
                val block = value as (View) -> Unit
                ViewNodeAccess.requireViewHolder(node.asComposeViewNode()).releaseBlock = block
            }
            // These casts are to non-null types, so a null or wrongly typed value throws before
            // the holder is looked up.
            5 -> {
                // modifier setter
                val modifier = value as ModifierChain
                ViewNodeAccess.requireViewHolder(node.asComposeViewNode()).modifier = modifier
            }
            6 -> {
                // density setter
                val density = value as Density
                ViewNodeAccess.requireViewHolder(node.asComposeViewNode()).density = density
            }
            7 -> {
                // lifecycleOwner setter
                val lifecycleOwner = value as LifecycleOwner
                ViewNodeAccess.requireViewHolder(node.asComposeViewNode()).lifecycleOwner = lifecycleOwner
            }
            8 -> {
                // savedStateRegistryOwner setter
                val savedStateRegistryOwner = value as SavedStateRegistryOwner
                ViewNodeAccess.requireViewHolder(node.asComposeViewNode()).savedStateRegistryOwner =
                    savedStateRegistryOwner
            }
            else -> {
                // layoutDirection setter
                val layoutDirection = value as LayoutDirection
                val view = ViewNodeAccess.requireViewHolder(node.asComposeViewNode())
                // The `when` has no else and is used as a value, so it only compiles while
                // LayoutDirection has exactly the two handled entries. A new entry forces a
                // mapping here.
                view.layoutDirection =
                    when (layoutDirection) {
                        LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                        LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
                    }
            }
        }
    }

    /**
     * This cast is unchecked for the caller, so a node that is not an a_2 throws
     * ClassCastException in every setter.
     */
    private fun Any?.asComposeViewNode(): a_2 = this as a_2

    /**
     * Only the index distinguishes these constants. The value 9 matters only as an index outside 0
     * to 8.
     */
    companion object {
        /**
         * Sets the layout direction on the view.
         */
        val SET_LAYOUT_DIRECTION: (Any?, Any?) -> Unit = ComposeViewSetter(9)

        /**
         * Sets the reset block on the view.
         */
        val SET_RESET_BLOCK: (Any?, Any?) -> Unit = ComposeViewSetter(0)

        /**
         * Sets the update block on the view.
         */
        val SET_UPDATE_BLOCK: (Any?, Any?) -> Unit = ComposeViewSetter(1)

        /**
         * Sets the release block on the view.
         */
        val SET_RELEASE_BLOCK: (Any?, Any?) -> Unit = ComposeViewSetter(2)

        /**
         * Sets the update block on the view.
         */
        val SET_UPDATE_BLOCK_ALT: (Any?, Any?) -> Unit = ComposeViewSetter(3)

        /**
         * Sets the release block on the view.
         */
        val SET_RELEASE_BLOCK_ALT: (Any?, Any?) -> Unit = ComposeViewSetter(4)

        /**
         * Sets the modifier on the view.
         */
        val SET_MODIFIER: (Any?, Any?) -> Unit = ComposeViewSetter(5)

        /**
         * Sets the density on the view.
         */
        val SET_DENSITY: (Any?, Any?) -> Unit = ComposeViewSetter(6)

        /**
         * Sets the lifecycle owner for the view.
         */
        val SET_LIFECYCLE_OWNER: (Any?, Any?) -> Unit = ComposeViewSetter(7)

        /**
         * Sets the saved state registry owner for the view.
         */
        val SET_SAVED_STATE_REGISTRY_OWNER: (Any?, Any?) -> Unit = ComposeViewSetter(8)
    }
}
