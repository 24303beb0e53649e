package R2

import V.content
import V.o_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** material3's IconButton in decompiled form: bit n of [defaults] marks the n-th argument left at its default. */
object e_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun i(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: MutableInteractionSource?,
        content: Function2<*, *, *>, composer: o_2, changed: Int, defaults: Int) = composer.content {
        IconButton(
            onClick = onClick as () -> Unit,
            modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
            enabled = if (defaults and 4 != 0) true else enabled,
            colors = if (defaults and 8 != 0) IconButtonDefaults.iconButtonColors() else colors!!,
            interactionSource = if (defaults and 16 != 0) null else interactionSource,
            content = content as @Composable () -> Unit,
        )
    }
}
