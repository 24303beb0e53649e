/*
 * Composable lambda that renders either the invoice content or the invoice form, chosen by kind.
 * It passes on the captured navigation controller, invoice and shared view model.
 */
package app.invoice.edit

import androidx.compose.runtime.Composer
import app.billing.reflect.DateUtils
import app.share.ViewModelShare
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import invoice.ui.helpers.UiHelpers
import invoice.ui.helpers.invoiceContent

class NavGraphContent(
    private val navController: i2.y_2,
    private val invoice: InvoiceDto?,
    private val viewModelShare: ViewModelShare,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {

    // Restarts the screen composable with the captured arguments.
    override fun invoke(composer: Composer, flags: Int) = when (kind){

        0->{
            // Both branches pass the captured changed value with its lowest bit forced on.
            UiHelpers.invoiceContent(navController,invoice, viewModelShare, composer, V.p_2.Y(changed or 0x1))
        }
        else->{
            DateUtils.invoiceFormContent(navController,invoice, viewModelShare, composer, V.p_2.Y(changed or 0x1))
        }

    }

}
