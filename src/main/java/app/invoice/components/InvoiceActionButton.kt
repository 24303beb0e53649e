package app.invoice.components

import V.content
import androidx.compose.runtime.Composer
import app.estimate.ClickableLabelLambda
import app.ui.widgets.LabeledGlyphButton

/** An action button of the invoice detail's bottom bar (glyph over label); ClickableLabelLambda 2 is its restart scope. */
fun InvoiceActionButton(icon: Int, onClick: () -> Unit, label: String, composer: Composer, changed: Int) {
    val group = composer.startRestartGroup(1391436517)
    group.content { LabeledGlyphButton(icon, onClick, label) }
    group.endRestartGroup()?.updateScope(ClickableLabelLambda(icon, onClick, label, changed, 2))
}
