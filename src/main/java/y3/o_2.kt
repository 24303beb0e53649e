package y3

import V.content
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

/** The sheet frame's fixed slots (SheetLayout): a, no content; b, its close icon. */
object o_2 {
    @JvmField val a: (Composer, Int) -> Unit = { _, _ -> }
    @JvmField val b: (Composer, Int) -> Unit = { composer, _ -> composer.content { Icon(Icons.Default.Close, null) } }
}
