/*
 * Handles a tax selection of percent, unit, type and status by closing the bottom sheet and
 * forwarding all four values. Kind 0 sends them as a SetTaxAction to an InvoiceEditViewModel, and
 * any other kind sends them as a TaxChanged intent to a NewInvoiceViewModel.
 */
package app.invoice.edit

import androidx.compose.runtime.MutableState
import app.estimate.invoice.NewInvoiceViewModel
import app.estimate.invoice.TaxChanged
import app.ui.state.BaseViewModel
import app.ui.state.BottomSheetType

class TaxSelectionCallback(
    private val viewModel: BaseViewModel<*, *, *>,
    private val bottomSheetType: MutableState<BottomSheetType>,
    private val kind: Int,

    ) : (Double, String, String, String) -> Unit {

    override fun invoke( taxPercent: Double,taxUnit :String,taxType :String,taxStatus :String) {
        when(kind){
            0->{

                // The view model is cast per kind, so a mismatched kind throws ClassCastException
                // before the sheet is closed.
                val viewModel= viewModel as InvoiceEditViewModel
                val bottomSheetType= bottomSheetType
                bottomSheetType.value = BottomSheetType.None
                viewModel.reduce(SetTaxAction(taxPercent, taxUnit, taxType, taxStatus))
            }
            else->{
                val viewModel= viewModel as NewInvoiceViewModel
                val bottomSheetType= bottomSheetType
                bottomSheetType.value = BottomSheetType.None
                viewModel.handleIntent(TaxChanged(taxPercent, taxUnit, taxType, taxStatus))
            }

        }
    }
}
