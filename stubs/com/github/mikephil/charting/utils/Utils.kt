// Stand-in for MPAndroidChart's Utils (not served here): dp to pixels on this screen.
package com.github.mikephil.charting.utils

import android.content.res.Resources

object Utils {
    @JvmStatic fun convertDpToPixel(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
