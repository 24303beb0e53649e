/*
 * Extends FragmentException2 directly, bypassing FragmentException, and only forwards the fragment
 * and message.
 */
package app.fragment.error;

import androidx.fragment.app.Fragment;

public final class FragmentStateException extends FragmentException2 {
    public FragmentStateException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
