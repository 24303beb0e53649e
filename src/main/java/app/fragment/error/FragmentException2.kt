/*
 * Abstract runtime exception that keeps the related Fragment alongside an optional message.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

abstract class FragmentException2(val fragment: Fragment, message: String?) : RuntimeException(message)
