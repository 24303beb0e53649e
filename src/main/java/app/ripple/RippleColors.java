/*
 * Helpers for ripple color state lists: sanitizeColor swaps null for a fully transparent list and,
 * on SDK 27 or lower, warns when the default color is transparent but the enabled-pressed color is
 * not; hasEnabledInteractiveState tests a state set.
 */
package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public abstract class RippleColors {
    public static final String TAG = RippleColors.class.getSimpleName();
    // android.R.attr.state_enabled, android.R.attr.state_pressed
    public static final int[] enabledPressedState = {16842910, 16842919};

    public static ColorStateList sanitizeColor(ColorStateList colorStateList) {
        if (colorStateList == null) {
            // Color 0 has zero alpha, so a null input yields a list that is transparent in every
            // state.
            return ColorStateList.valueOf(0);
        }
        if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(enabledPressedState, 0)) != 0) {
            Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
        }
        return colorStateList;
    }

    public static boolean hasEnabledInteractiveState(int[] iArr) {
        boolean z = false;
        boolean z2 = false;
        for (int i : iArr) {
            // state_enabled
            if (i == 16842910) {
                z = true;
            // state_focused, state_pressed, state_hovered
            } else if (i == 16842908 || i == 16842919 || i == 16843623) {
                z2 = true;
            }
        }
        // Both flags are needed: {enabled, pressed} gives true, while {enabled} alone or {pressed}
        // alone gives false; order and repeats do not matter.
        return z && z2;
    }
}
