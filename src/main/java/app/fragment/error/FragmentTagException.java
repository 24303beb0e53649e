/*
 * Concrete FragmentException subclass that only forwards the fragment and message to its parent.
 */
package app.fragment.error;

import androidx.fragment.app.Fragment;

public final class FragmentTagException extends FragmentException {
    public FragmentTagException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
