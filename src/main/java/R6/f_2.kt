package R6

import com.github.mikephil.charting.utils.Utils

/** MPAndroidChart's Utils (the stand-in in stubs/) under its obfuscated name: c, dp to pixels. */
object f_2 {
    @JvmStatic fun c(dp: Float): Float = Utils.convertDpToPixel(dp)
}
