/*
 * Re-invokes one of three labelled button composables with the captured icon, click handler and
 * label. Mode 0 and mode 1 each pick a fixed button, and every other value falls through to
 * InvoiceActionButton.
 */
package app.estimate

import app.estimate.components.EstimateActionButton
import app.invoice.components.InvoiceActionButton
import app.ui.widgets.LabeledIconButton

/** Restart lambda for the labelled action buttons; [mode] selects which button is recomposed. */
class ClickableLabelLambda(
    private val icon: Int,
    private val onClick: () -> Unit,
    private val label: String,
    private val changed: Int,
    private val mode: Int
) : Function2<V.o_2, Int, Unit> {
    override fun invoke(composer: V.o_2, flags: Int) {
        // The incoming flags are ignored. Each branch passes the stored changed value with bit 0
        // set into V.p_2.Y.
        when (mode) {
            0 -> EstimateActionButton(icon, onClick, label, composer, V.p_2.Y(changed or 1))
            1 -> LabeledIconButton(icon, onClick, label, composer, V.p_2.Y(changed or 1))
            else -> InvoiceActionButton(icon, onClick, label, composer, V.p_2.Y(changed or 1))
        }
    }
}
