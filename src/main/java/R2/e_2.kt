package R2

import V.content
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** material3's IconButton in decompiled form; bits of [defaults]: 2 modifier, 4 enabled (true); colours and interaction are the library's. */
object e_2 {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun i(onClick: ga.a_2<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any,
                     composer: Composer, changed: Int, defaults: Int) = composer.content {
        IconButton({ onClick() }, if (defaults and 2 != 0 || modifier == null) Modifier else modifier, defaults and 4 != 0 || enabled) {
            (content as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    }
}
