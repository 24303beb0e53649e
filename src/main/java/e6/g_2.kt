package e6

import V.content
import V.o_2
import androidx.compose.foundation.Image
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap

/** Compose foundation's Image composables under their R8 names, called with the composer. */
@Suppress("UNUSED_PARAMETER")
object g_2 {
    /** Image(bitmap, contentDescription, modifier). */
    @JvmStatic fun j(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier, composer: o_2, changed: Int) =
        composer.content { Image(bitmap, contentDescription, modifier) }
}
