/*
 * Adds a Spacer weighted 1f inside the given column scope, so it takes the column's leftover
 * height and pushes later children down.
 */
package widgets

import V.content
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A spacer taking the column's free height (weight 1). */
object Spacers {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun fillSpace(scope: ColumnScope, composer: Composer, changed: Int) = composer.content {
        with(scope) { Spacer(Modifier.weight(1f)) }
    }
}
