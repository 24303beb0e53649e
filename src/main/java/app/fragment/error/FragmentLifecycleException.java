/*
 * Concrete FragmentException subclass that passes the fragment and message through with no added
 * state.
 */
package app.fragment.error;

import androidx.fragment.app.Fragment;

public final class FragmentLifecycleException extends FragmentException {
    public FragmentLifecycleException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
