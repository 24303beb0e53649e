package Fe

import androidx.compose.ui.geometry.Size

/** `l` is the Size of a width and a height in whole pixels. */
object f_2 {
    @JvmStatic fun l(width: Int, height: Int): Size = Size(width.toFloat(), height.toFloat())
}
