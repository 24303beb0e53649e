package arrange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Compose foundation's arrangements, column and row measure policies and column scope under the names the item form gives them. */
object Arrangements {
    @JvmField val top: Arrangement.Vertical = C.j.c
    @JvmField val start: Arrangement.Horizontal = C.j.a
}

object ColumnPolicy {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        C.w_2.a(arrangement, alignment, composer)
}

object RowPolicy {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        C.g0_2.a(arrangement, alignment, composer)
}

object ColumnScopeImpl {
    @JvmField val INSTANCE: ColumnScope = C.x_2.a
}
