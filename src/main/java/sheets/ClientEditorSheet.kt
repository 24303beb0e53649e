@file:OptIn(ExperimentalMaterial3Api::class)

package sheets

import V.composed
import V.content
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import app.createaccount.EmailValidator
import app.helpers2.H_2
import app.invoice.client.ContactLookupLambda
import app.ui.text.AppText
import app.ui.theme.AppColors
import client.editor.ClientFormScreen
import client.editor.ClientViewModel
import client.editor.ModalBottomSheetContent
import client.editor.SaveClientAction
import client.editor.SheetLambda
import invoice.maker.estimate.bill.simple.square.quickbooks.R

// The new-client sheet, written from its first-commit callers: client/editor/SheetLambda 0 restarts ClientEditorSheet,
// ModalBottomSheetContent is the sheet's content and calls ClientEditorContent, whose form is ClientFormScreen.

/**
 * The new-client sheet in decompiled form: a ModalBottomSheet over [sheetState] whose content is ModalBottomSheetContent.
 * [onDone] gets the saved client (SaveClientJob hands on the ClientDto it saved). Bit 0x10 of [changedDefault]: the view
 * model left at its default (the screen's).
 */
@Suppress("UNCHECKED_CAST")
fun ClientEditorSheet(
    sheetState: SheetState,
    isSave: Boolean,
    onDone: (Long?) -> Unit,
    onDismissRequest: () -> Unit,
    viewModel: ClientViewModel?,
    composer: Composer,
    changed: Int,
    changedDefault: Int,
) {
    val group = composer.startRestartGroup(-1048205811)
    val editor = if (changedDefault and 0x10 != 0 || viewModel == null) group.composed { hiltViewModel<ClientViewModel>() } else viewModel
    val content = d0.g_2.b(group, 1353716470, ModalBottomSheetContent(editor, isSave, onDismissRequest, onDone))
    // Every argument but the dismiss, the sheet state, the container (see-through: the scaffold draws the sheet, as
    // UiHelpers.ClientBottomSheet has it) and the content at its default (0xfda).
    a.a_2.u(onDismissRequest, null, sheetState, 0f, null, o0.r_2.f, 0L, 0f, 0L, null, null, null, content, group, 0, 384, 0xfda)
    group.endRestartGroup()?.updateScope(SheetLambda(sheetState, isSave, onDone, onDismissRequest, viewModel, changed, changedDefault) as (Composer, Int) -> Unit)
}

/**
 * The new client's form in the sheet (ModalBottomSheetContent draws it): the sheet's scaffold (H_2.a: close, "New
 * client", Save) over ClientFormScreen. Save sends the client to [viewModel] (SaveClientAction; with [isSave] it goes to
 * "my clients" whatever the checkbox says) unless the e-mail is neither blank nor well formed, as the form marks it.
 */
fun ClientEditorContent(viewModel: ClientViewModel, isSave: Boolean, onDismissRequest: () -> Unit, onDone: (Long?) -> Unit, composer: Composer, changed: Int) =
    composer.content { NewClientContent(viewModel, isSave, onDismissRequest, onDone) }

@Suppress("UNCHECKED_CAST")
@Composable
private fun NewClientContent(viewModel: ClientViewModel, isSave: Boolean, onDismissRequest: () -> Unit, onDone: (Long?) -> Unit) {
    val name = rememberSaveable { mutableStateOf("") }
    val phone = rememberSaveable { mutableStateOf("") }
    val email = rememberSaveable { mutableStateOf("") }
    val address = rememberSaveable { mutableStateOf("") }
    val isSaveChecked = rememberSaveable { mutableStateOf(false) }
    val resolver = LocalContext.current.contentResolver
    val contacts = rememberLauncherForActivityResult(ActivityResultContracts.PickContact(),
        ContactLookupLambda(resolver, name.nullable(), phone.nullable(), email.nullable(), address.nullable(), 1))
    val form: @Composable () -> Unit = { ClientFormScreen(name, phone, email, address, isSave, isSaveChecked, contacts)() }
    val save: @Composable () -> Unit = {
        TextButton({
            if (email.value.isBlank() || EmailValidator.isValid(email.value)) {
                SaveClientAction(isSave, viewModel, onDone as (Any?) -> Unit, isSaveChecked, name, phone, email, address)()
            }
        }) { AppText(stringResource(R.string.save), color = AppColors.accent, fontWeight = FontWeight.SemiBold) }
    }
    // The fill-height flag and the background colour at their defaults (0x60).
    H_2.a(Modifier, onDismissRequest, stringResource(R.string.new_client), form as ga.n_2<*, *, *>, save as ga.n_2<*, *, *>, false, 0L,
        currentComposer, 0, 0x60)
}

/** A String field's state as ContactLookupLambda takes it (it writes only Strings into it). */
@Suppress("UNCHECKED_CAST")
private fun MutableState<String>.nullable() = this as MutableState<String?>
