package J

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/** Compose foundation's corner size of a size in dp, under its obfuscated name (DpCornerSize). */
fun c_2(size: Int): CornerSize = CornerSize(size.dp)
