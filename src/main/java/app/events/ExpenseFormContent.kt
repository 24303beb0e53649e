/*
 * Renders the new-expense screen as a Compose form whose fields all read and write state holders
 * supplied by the caller, so the values survive recomposition and can be read from outside. Typing
 * updates the raw text and, for tax and total, a parsed double as well. The attachment row only
 * launches the image picker, and the date sheet writes the chosen date. The bottom action hands
 * the collected values and the navigation controller to EventReducer.createExpense. The date sheet
 * is drawn outside the form column whenever showDateSheet is true.
 */
package app.events

import android.net.Uri
import android.support.v4.media.session.b_2
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.navigation.NavHostController
import com.bumptech.glide.c_2
import app.ui.text.AppText
import app.ui.utils.scaledDp
import app.ui.utils.scaledSp
import app.ui.components.AppTextField
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import app.ui.datepicker.DatePickerUiState as DateSheetState
import app.common.DatePickerDialog as DatePickerSheet

/**
 * Holds no state of its own: the raw text states keep what the user typed so each field shows it
 * unchanged, while taxRate and totalAmount hold the parsed numbers that are actually submitted.
 */
class ExpenseFormContent(
    private val dateState: MutableState<Long?>,
    private val merchantState: MutableState<String>,
    private val taxState: MutableState<String>,
    private val taxRate: MutableDoubleState,
    private val totalState: MutableState<String>,
    private val totalAmount: MutableDoubleState,
    private val attachmentUriState: MutableState<Uri?>,
    private val attachmentNameState: MutableState<String>,
    private val notesState: MutableState<String>,
    private val showDateSheet: MutableState<Boolean>,
    private val launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    private val scope: EventReducer,
    private val owner: NavHostController,
    private val sheetState: MutableState<DateSheetState>
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(Modifier.fillMaxSize()) {
            AppText(
                modifier = Modifier.padding(horizontal = scaledDp(12)),
                text = stringResource(R.string.new_expense),
                fontSize = scaledSp(22),
                fontWeight = FontWeight.SemiBold
            )
            // weight(1f) gives the scrolling form only the height left after the title and the
            // bottom action, so the create action stays on screen however long the notes get;
            // verticalScroll within that bound lets the fields scroll.
            Column(
                Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
                    .padding(vertical = scaledDp(20), horizontal = scaledDp(12))
            ) {
                AppTextField(
                    label = stringResource(R.string.merchant),
                    placeholder = stringResource(R.string.merchant),
                    value = merchantState.value,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    readOnly = false,
                    onValueChange = { merchantState.value = it }
                )
                // The date row gets dateState's current value, which is null until a date is
                // picked. Its click only raises showDateSheet; the date itself is written by the
                // sheet's confirm callback below.
                c_2.f(
                    Modifier.padding(top = scaledDp(20)),
                    dateState.value,
                    { showDateSheet.value = true }
                )
                // Keeps the typed text as it is but stores the number separately. "12.5" gives
                // taxRate 12.5, while "", "abc" or a lone "." give 0.0, so partial input never
                // throws.
                AppTextField(
                    modifier = Modifier.padding(top = scaledDp(20)),
                    value = taxState.value,
                    label = stringResource(R.string.tax),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Next),
                    readOnly = false,
                    onValueChange = {
                        taxState.value = it
                        taxRate.doubleValue = it.toDoubleOrNull() ?: 0.0
                    },
                    trailingIcon = ExpenseFieldIcons.tax,
                    placeholder = "0"
                )
                // Parses the same way as the tax field: "49.99" sets totalAmount to 49.99, and any
                // unparsable text falls back to 0.0.
                AppTextField(
                    modifier = Modifier.padding(top = scaledDp(20)),
                    value = totalState.value,
                    label = stringResource(R.string.total),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Next),
                    readOnly = false,
                    onValueChange = {
                        totalState.value = it
                        totalAmount.doubleValue = it.toDoubleOrNull() ?: 0.0
                    },
                    trailingIcon = ExpenseFieldIcons.total,
                    placeholder = "0"
                )
                // The first callback only launches the image-only photo picker and sets no state
                // here. The second callback clears the current attachment.
                c_2.c(
                    Modifier.padding(top = scaledDp(20)),
                    attachmentNameState.value,
                    { launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) },
                    {
                        // Clears both the URI and the name so neither keeps a stale value; only
                        // the name is passed on to createExpense.
                        attachmentUriState.value = null
                        attachmentNameState.value = ""
                    }
                )
                AppTextField(
                    modifier = Modifier.padding(top = scaledDp(20)),
                    value = notesState.value,
                    label = stringResource(R.string.other_information),
                    placeholder = stringResource(R.string.notes),
                    minHeight = scaledDp(70),
                    minLines = 3,
                    onValueChange = { notesState.value = it },
                    onClear = { notesState.value = "" }
                )
            }
            b_2.f()
            // Reads every value at click time rather than at composition, so the latest input is
            // submitted. Tax and total go as the parsed doubles, which are 0.0 if left empty, and
            // the date may still be null.
            c_2.o(stringResource(R.string.create_expense)) {
                scope.createExpense(
                    merchantState.value, dateState.value, taxRate.doubleValue, totalAmount.doubleValue,
                    attachmentNameState.value, notesState.value, owner
                )
            }
        }
        // Sits outside the Column, so the sheet is not part of the scrolling form.
        if (showDateSheet.value) {
            // The sheet is recreated whenever its state object is replaced
            key(sheetState.value) {
                // Confirm stores the picked value and closes the sheet. Dismiss only closes it and
                // leaves any earlier date untouched.
                DatePickerSheet(
                    sheetState.value,
                    { dateState.value = it; showDateSheet.value = false },
                    { showDateSheet.value = false }
                )
            }
        }
    }
}
