package app.fragment.error;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class FragmentContainerException extends FragmentException2 {
    public final ViewGroup container;

    // kind 1: the container is not a FragmentContainerView; otherwise the fragment came from a <fragment> tag
    public FragmentContainerException(Fragment fragment, ViewGroup container, int kind) {
        // Any kind other than 1, including 0, produces the <fragment> tag message.
        super(fragment, kind == 1
                ? "Attempting to add fragment " + fragment + " to container " + container + " which is not a FragmentContainerView"
                : "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container);
        // The container is kept so handlers can inspect where the add was attempted.
        this.container = container;
    }
}
