package n6

import V.composed
import V.o_2
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.TextUnit
import app.ui.utils.scaledDp
import app.ui.utils.scaledSp

/** App size helpers and library statics R8 put in one class. */
object g_2 {
    /** scaledDp, as a plain dp value */
    @JvmStatic fun h0(value: Int, composer: o_2): Float = scaledDp(value, composer).value
    /** scaledSp */
    @JvmStatic fun i0(value: Int, composer: o_2): TextUnit = scaledSp(value, composer)
    /** painterResource */
    @JvmStatic fun n0(id: Int, composer: o_2): Painter = composer.composed { painterResource(id) }
    /** Modifier.clickable */
    @JvmStatic fun H(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
}
