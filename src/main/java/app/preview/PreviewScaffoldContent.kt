/*
 * When enabled, draws a Row with two action buttons side by side. Both dispatch ActionCallback(1)
 * but show different PreviewRowContent. When disabled, it emits nothing.
 */
package app.preview

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import callbacks.ActionCallback
import components.ActionButtons

class PreviewScaffoldContent(
    private val enabled: Boolean
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        if (!enabled) return

        Row(verticalAlignment = i0.a_2.m) {
            ActionButtons.ActionButton(action = ActionCallback(1), content = PreviewRowContent.first)
            ActionButtons.ActionButton(action = ActionCallback(1), content = PreviewRowContent.second)
        }
    }
}
