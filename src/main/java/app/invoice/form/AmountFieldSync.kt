package app.invoice.form

import androidx.compose.runtime.MutableDoubleState
import app.compose.runtime.MutableState
import app.auth.ui.InvoiceScreens.trimSpaces
import extensions.toDoubleOrZero
import app.auth.ui.InvoiceScreens.normalizeAmount

/**
 * Keeps a text field's state and its parsed numeric value in sync; every `kind` behaves the same.
 */
class AmountFieldSync(
        val f0: MutableState<String>,
        val f1: MutableDoubleState,
        val kind: Int
) : (String) -> Unit {
    override fun invoke(input: String) {
        when (kind) {
            else -> {
                // The text is stored first, and the number is parsed from that normalized value
                // rather than the raw input.
                f0.value = normalizeAmount(input)
                f1.doubleValue = trimSpaces(f0.value).toDoubleOrZero()
            }
        }
    }
}
