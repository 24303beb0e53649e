package J

import androidx.compose.foundation.shape.RoundedCornerShape

/** Compose foundation's RoundedCornerShape(percent). */
object f_2 {
    @JvmStatic fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
