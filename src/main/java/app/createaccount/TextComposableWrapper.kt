package app.createaccount

import androidx.compose.runtime.Composable
import app.ui.common.textLine
import app.ui.expense.SectionTitle
import app.ui.subscription.Caption

class TextComposableWrapper(
    private val text: String,
    // $changed flags of the restarted call; the Compose compiler passes them on
    private val flags: Int,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(): Unit = when (kind) {
        0 -> {
        textLine(text)
        }
        1 -> {
        app.ui.invoice.SectionTitle(text)
        }
        2 -> {
        SectionTitle(text)
        }
        else -> {
        Caption(text)
        }
    }
}
