/*
 * Draws the date picker's dismiss button as a composable lambda, with its label read from string
 * resources.
 */
package C3

import V.content
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/** The date picker's Cancel (kind 3): [onDismiss]. */
class j(private val onDismiss: () -> Unit, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.content {
        // A click calls onDismiss alone, so no picked date is reported to the caller.
        TextButton(onDismiss) { Text(stringResource(R.string.cancel)) }
    }
}
