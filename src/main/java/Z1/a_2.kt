/*
 * Exposes CreationExtras.Empty as a static field for Java-style callers.
 */
package Z1

import androidx.lifecycle.viewmodel.CreationExtras

/** Holder of CreationExtras.Empty. */
object a_2 {
    @JvmField val b: CreationExtras = CreationExtras.Empty
}
