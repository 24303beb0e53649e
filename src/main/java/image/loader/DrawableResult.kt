/*
 * Pairs a loaded drawable with whether it came from cache.
 */
package image.loader

import android.graphics.drawable.Drawable

data class DrawableResult(
    val drawable: Drawable,
    val fromCache: Boolean
)
