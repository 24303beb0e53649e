package w0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Compose UI's Modifier.clip. */
object c_2 {
    @JvmStatic fun A(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
