package app.invoice.attachment

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import android.net.Uri
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/** Save (ClickAction kind 0): the photo and the description go back under attachment_pop_back_stack_data_key. */
fun saveAttachment(navController: NavController, photo: String, description: String) {
    navController.previousBackStackEntry?.savedStateHandle?.set(
        "attachment_pop_back_stack_data_key", Json.encodeToString(AttachmentDto.serializer().nullable, AttachmentDto(photo, description)))
    navController.popBackStack()
}

/**
 * Route add_photo: the invoice's attachment photo, picked from the gallery (image-only picker), and its description.
 * A picked image is read on IO into the stored photo (LoadPhotoSuspend / ResolvePhotoUriSuspend); remove clears it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AddPhotoScreen(navController: NavHostController, attachment: AttachmentDto?, viewModel: AttachmentViewModel = hiltViewModel()) {
    val state = viewModel.viewState.collectAsState().value
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val photo = remember(calculation = AttachmentTextGetter(attachment, 0) as () -> MutableState<String>)
    val description = rememberSaveable(init = AttachmentTextGetter(attachment, 1) as () -> MutableState<String>)
    val pickedUri = remember { mutableStateOf<Uri?>(null) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        // The picked image is read on IO into the stored photo and sent on ("" when it gives none).
        if (uri != null) {
            pickedUri.value = uri
            scope.launch(Dispatchers.IO, block = ResolvePhotoUriSuspend(context, viewModel, pickedUri, photo, null) as suspend CoroutineScope.() -> Unit)
        }
    }
    // An existing non-blank photo is shown.
    LaunchedEffect(attachment, block = LoadPhotoSuspend(attachment, viewModel, null) as suspend CoroutineScope.() -> Unit)
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton({ navController.popBackStack() }) { Text(stringResource(R.string.cancel)) }
            Text(stringResource(R.string.add_photo), Modifier.weight(1f))
            TextButton({ saveAttachment(navController, photo.value, description.value) }) { Text(stringResource(R.string.save)) }
        }
        val bitmap = state.bitmap
        if (bitmap != null) {
            Image(bitmap.asImageBitmap(), null, Modifier.fillMaxWidth().height(240.dp))
            TextButton({ photo.value = ""; viewModel.onEvent(ClearPhotoEvent()) }) { Text(stringResource(R.string.remove_photo)) }
        } else {
            TextButton({ picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }) { Text(stringResource(R.string.add_photo)) }
        }
        OutlinedTextField(description.value, { description.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.description)) })
    }
}
