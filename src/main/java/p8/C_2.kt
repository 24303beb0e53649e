package p8

import V.composed
import V.o_2
import androidx.compose.ui.res.stringResource

/** Compose UI's stringResource. */
object C_2 {
    @JvmStatic fun I(id: Int, composer: o_2): String = composer.composed { stringResource(id) }
    @JvmStatic fun J(id: Int, args: Array<out Any>, composer: o_2): String = composer.composed { stringResource(id, *args) }
}
