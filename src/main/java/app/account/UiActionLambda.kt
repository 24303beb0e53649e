/*
 * Runs one of twenty small UI callbacks as a zero-argument function. The callback is chosen by
 * caseIndex and uses up to two captured values. Each call to invoke casts the captures to the
 * types its case expects, so pairing a case number with the wrong captures throws
 * ClassCastException only when the lambda runs, not when it is built. Most cases pass a value to a
 * callback, send an action to a view model, or set a Compose MutableState that decides which sheet
 * or flag is shown. Only case 4 returns a real value; every other case returns Unit.
 */
package app.account

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.estimate.invoice.ClearSelectedClientAction
import app.estimate.invoice.NewInvoiceState
import app.estimate.invoice.NewInvoiceViewModel
import app.invoice.edit.ClearClientAction
import app.invoice.edit.EditInvoiceState
import app.invoice.edit.InvoiceEditViewModel
import app.option.SelectableItem
import app.ui.state.BottomSheetType
import auth.GoogleSignInHelper
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.expense.ExpenseDto
import co.garrebex.base.data.local.dto.invoice.ClientInvoiceGroupDto
import co.garrebex.base.data.local.dto.invoice.ItemInvoiceGroupDto
import co.garrebex.base.data.local.dto.invoice.PartialPaymentDto
import co.garrebex.base.data.local.dto.invoice.TaxType
import co.garrebex.base.data.local.dto.item.ItemUnitType
import com.google.firebase.auth.FirebaseAuth
import expense.viewmodel.ExpenseViewModel
import expense.viewmodel.NavigationAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Any caseIndex outside 0 to 18, negative numbers included, falls into the last branch, which
 * expects an ItemInvoiceGroupDto.
 */
class UiActionLambda(
    private val firstCapture: Any?,
    private val secondCapture: Any?,
    private val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
            // The view model gets ConfirmAction first, and only then is the Boolean state cleared
            // to false.
            0 -> {
                (firstCapture as AccountViewModel).handleAction(ConfirmAction)
                (secondCapture as MutableState<Boolean>).value = false
            }
            1 -> (firstCapture as (ClientDto) -> Unit)(secondCapture as ClientDto)
            2 -> (firstCapture as (SelectableItem) -> Unit)(secondCapture as SelectableItem)
            3 -> (firstCapture as (ItemUnitType) -> Unit)(secondCapture as ItemUnitType)
            4 -> {
                // Uses the state's text unless it is null or blank. For example, "   " counts as
                // blank and falls back to the expense's attachment. If the expense or its
                // attachment is null, the result is "". Each call returns a new MutableState.
                val captureValue = secondCapture as State<String?>
                val photo = if (!captureValue.value.isNullOrBlank()) {
                    captureValue.value
                } else {
                    (firstCapture as ExpenseDto?)?.attachment ?: ""
                }
                return mutableStateOf(photo)
            }
            // The third argument is the collection's last index. For a collection of 3 it is 2,
            // and for an empty one it is -1.
            5 -> com.bumptech.glide.d_2.v(
                firstCapture as g0.q<*>,
                secondCapture as MutableState<Int>,
                (firstCapture as g0.q<*>).size - 1,
            )
            6 -> {
                (firstCapture as InvoiceEditViewModel).handleIntent(ClearClientAction())
                (secondCapture as MutableState<BottomSheetType>).value = BottomSheetType.None
            }
            // With no client in the edit state the sheet switches to client selection, otherwise
            // to editing the existing client.
            7 -> {
                (secondCapture as MutableState<BottomSheetType>).value =
                    if (((firstCapture as EditInvoiceState).client == null)) BottomSheetType.SelectClient
                    else BottomSheetType.EditClient
            }
            // The callback runs before the flag flips, so a true flag reads false afterwards and
            // the next call sets it back to true.
            8 -> {
                (firstCapture as () -> Unit).invoke()
                (secondCapture as MutableState<Boolean>).value = (secondCapture as MutableState<Boolean>).value.not()
            }
            9 -> {
                (firstCapture as (TaxType) -> Unit).invoke(secondCapture as TaxType)
            }
            10 -> try {
                // Fall back to play.google.com if the native Market app isn't present.
                (firstCapture as Context).startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://market.android.com/details?id=${secondCapture as String}"),
                    ),
                )
            } catch (_: ActivityNotFoundException) {
                (firstCapture as Context).startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=${secondCapture as String}"),
                    ),
                )
            }
            11 -> (firstCapture as ExpenseViewModel).handleAction(NavigationAction(secondCapture as i2.y_2))
            12 -> {
                // The cast happens outside launch, so a wrong type fails at once in invoke. open()
                // suspends, which is why it runs in a coroutine.
                val drawerState = secondCapture as DrawerState
                (firstCapture as CoroutineScope).launch {
                    drawerState.open()
                }
            }
            // Only the listener instance passed here is detached from the helper's FirebaseAuth.
            13 -> (firstCapture as GoogleSignInHelper).auth
                .removeAuthStateListener(secondCapture as FirebaseAuth.AuthStateListener)
            14 -> {
                (firstCapture as NewInvoiceViewModel).handleIntent(ClearSelectedClientAction())
                (secondCapture as MutableState<BottomSheetType>).value = BottomSheetType.None
            }
            // Same choice as case 7, but read from the new-invoice state.
            15 -> {
                (secondCapture as MutableState<BottomSheetType>).value =
                    if (((firstCapture as NewInvoiceState).client == null)) BottomSheetType.SelectClient
                    else BottomSheetType.EditClient
            }
            16 -> (firstCapture as (PartialPaymentDto) -> Unit).invoke(secondCapture as PartialPaymentDto)
            // The string is read when invoke runs, so the callback gets the state's value at that
            // moment.
            17 -> (firstCapture as (String) -> Unit).invoke((secondCapture as MutableState<String>).value)
            18 -> {
                // If the callback capture is null, this branch and the last one do nothing.
                val groupedInvoice = secondCapture as ClientInvoiceGroupDto
                (firstCapture as ((Any?) -> Unit)?)?.invoke(groupedInvoice.client)
            }
            else -> {
                val groupedInvoice = secondCapture as ItemInvoiceGroupDto
                (firstCapture as ((Any?) -> Unit)?)?.invoke(groupedInvoice.item)
            }
        }
        // Every case except 4 ends here, so those callers always get Unit.
        return Unit
    }
}
