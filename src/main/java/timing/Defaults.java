/*
 * Shared easing, built once at class load by passing EasingSource.DEFAULT to c_2.M.
 */
package timing;

import motion.Easing;

public abstract class Defaults {
    public static final Easing easing = com.bumptech.glide.c_2.M(EasingSource.DEFAULT);
}
