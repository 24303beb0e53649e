package graphics

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap

/** The estimate print's name for Compose's ImageBitmap.asAndroidBitmap. */
fun ImageBitmap.toAndroidBitmap() = asAndroidBitmap()
