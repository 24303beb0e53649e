package e6

import V.composed
import V.content
import V.o_2
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow

/** Library composables R8 put in one class. */
object m_2 {
    /** StateFlow.collectAsState */
    @JvmStatic fun <T> z(flow: StateFlow<T>, composer: o_2): State<T> = composer.composed { flow.collectAsState() }
    /** A vertical space of [height] dp */
    @JvmStatic fun s(height: Float, composer: o_2, changed: Int, defaults: Int) =
        composer.content { Spacer(Modifier.height(height.dp)) }
    /** A horizontal space of [width] dp (bit 1 of [defaults]: the default 12 dp). */
    @JvmStatic fun k(width: Float, composer: o_2, changed: Int, defaults: Int) =
        composer.content { Spacer(Modifier.width(if (defaults and 1 != 0) 12.dp else width.dp)) }
}
