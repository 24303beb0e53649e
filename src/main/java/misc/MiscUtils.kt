/*
 * Applies an untyped semantics block to a modifier.
 */
package misc

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** Modifier.semantics(properties). */
object MiscUtils {
    /**
     * The cast only checks that properties is a Function1; a wrong receiver type fails later, when
     * the block runs.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun withSemantics(modifier: Modifier, properties: Any): Modifier =
        modifier.semantics(properties = properties as SemanticsPropertyReceiver.() -> Unit)
}
