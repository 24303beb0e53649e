package n0

import androidx.compose.ui.geometry.Size

/** Compose UI's Size members as statics: `d` is the width, `b` the height. */
object f_2 {
    @JvmStatic fun d(size: Size): Float = size.width
    @JvmStatic fun b(size: Size): Float = size.height
}
