/*
 * Two-argument callback whose behavior is picked by kind. Kinds 0 and 1 close the bottom sheet and
 * send a discount amount and type, kind 0 to an InvoiceEditViewModel and kind 1 to a
 * NewInvoiceViewModel. Any other kind records a signature stroke from a drag. The captured
 * viewModel and bottomSheetType are untyped and cast per kind, so a kind that does not match the
 * captured objects throws ClassCastException.
 */
package app.invoice.edit

import androidx.compose.runtime.MutableState
import app.estimate.invoice.DiscountChanged
import app.estimate.invoice.NewInvoiceViewModel
import app.ui.state.BottomSheetType
import app.signature.SignatureLine
import app.signature.SignatureState
import n0.a
import n0.f
import y0.a
import y0.c

class BottomSheetCallback(
    private val viewModel: Any?,
    private val bottomSheetType: Any?,
    private val kind: Int,

    ) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        when(kind){
            0->{
                val d = first as Double
                val type = second as String

                val viewModel= viewModel as InvoiceEditViewModel
                val bottomSheetType= bottomSheetType as MutableState<BottomSheetType>

                // The sheet is hidden before the discount is reduced, so it closes even if
                // reducing the action throws.
                bottomSheetType.value = BottomSheetType.None
                viewModel.reduce(SetDiscountAction(d, type))

            }
            1->{
                val d = first as Double
                val type = second as String
                val viewModel= viewModel as NewInvoiceViewModel
                val bottomSheetType= bottomSheetType as MutableState<BottomSheetType>
                bottomSheetType.value = BottomSheetType.None
                viewModel.handleIntent(DiscountChanged(d, type))

            }
            else->{
                // Consumes the drag and records a line segment ending at the current position.
                val change = first as y0.r_2
                val dragAmount = second as n0.c_2
                change.a()
                val amount = dragAmount.a
                val position = change.c
                val start = n0.c_2.f(position, amount)
                val signatureLine = SignatureLine(start, position)

                val viewModel= viewModel as SignatureState
                val bottomSheetType= bottomSheetType as () -> Unit

                viewModel.lines.add(signatureLine)
                // Drawing a new stroke empties the redo history, so lines undone earlier can no
                // longer be restored.
                viewModel.redoLines.clear()
                // In this branch bottomSheetType holds a plain callback, invoked only after the
                // line is stored.
                bottomSheetType()

            }

        }
    }
}
