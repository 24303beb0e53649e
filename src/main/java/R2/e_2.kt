package R2

import V.content
import V.o_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import app.ui.theme.AppColors

object e_2 {
    /** material3's IconButton in decompiled form: bit n of [defaults] marks the n-th argument left at its default. */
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

    /**
     * The app's screen frame in decompiled form, written from its calls (the restore and sign-in screens, the invoice
     * search): the title bar [topBar] (argument 6) above the content [content] (argument 33, handed no padding), on the
     * app's background, with a spinner over the content while [loading] (argument 5) is true. Every other argument is
     * left at its default in every call ([defaults] and [defaults2] mark them).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun f(
        modifier: Modifier?, navController: Any?, p2: Any?, p3: Long, p4: Boolean, loading: Boolean?, topBar: Any?,
        p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Int, p12: Boolean, p13: Boolean, p14: Any?, p15: Any?, p16: Any?,
        p17: Any?, p18: Any?, p19: Any?, p20: Any?, p21: Any?, p22: Any?, p23: Any?, p24: Any?, p25: Any?, p26: Any?,
        p27: Any?, p28: Any?, p29: Any?, p30: Any?, p31: Any?, p32: Any?, content: Any?, composer: o_2,
        changed: Int, changed1: Int, changed2: Int, changed3: Int, defaults: Int, defaults2: Int,
    ) = composer.content {
        Column(Modifier.fillMaxSize().background(AppColors.background)) {
            (topBar as? @Composable () -> Unit)?.invoke()
            Box(Modifier.fillMaxWidth().weight(1f)) {
                // The callers' d0.g_2.b lambdas: Kotlin's function-type cast reads their arity as 2, so they are called as what they are.
                (content as androidx.compose.runtime.internal.ComposableLambda).invoke(PaddingValues(), androidx.compose.runtime.currentComposer, 0)
                if (defaults and 32 == 0 && loading == true) CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
}
