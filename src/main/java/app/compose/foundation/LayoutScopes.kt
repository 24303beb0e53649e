package app.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Readable names the code gives Compose foundation's layout scopes. */
typealias BoxScope = androidx.compose.foundation.layout.BoxScope
typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope
typealias RowScope = androidx.compose.foundation.layout.RowScope

/** Compose foundation's rememberBoxMeasurePolicy (see C.q). */
object BoxMeasurePolicy {
    @JvmStatic fun remember(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        C.q.c(alignment, propagateMinConstraints, composer)
}
