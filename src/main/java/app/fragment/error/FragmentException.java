/*
 * Abstract middle layer that forwards the fragment and message unchanged to FragmentException2.
 */
package app.fragment.error;

import androidx.fragment.app.Fragment;

public abstract class FragmentException extends FragmentException2 {
    public FragmentException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
