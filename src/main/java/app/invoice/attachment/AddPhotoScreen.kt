package app.invoice.attachment

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.helpers.SaveTopBar
import app.result.ResultLauncher
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Route add_photo: the invoice's attachment photo and its description. The first commit has the pieces (the title
 * bar's Save, ClickAction kind 0; the states seeded by AttachmentTextGetter; the picker launched by LaunchPickerAction
 * and its result read on IO by ResolvePhotoUriSuspend; an existing photo shown through
 * LoadPhotoSuspend; remove, ClickAction kind 1); the layout that holds them is written here.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AddPhotoScreen(navController: NavHostController, attachment: AttachmentDto?, viewModel: AttachmentViewModel = hiltViewModel()) {
    val state = viewModel.viewState.collectAsState().value
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val photo = remember(calculation = AttachmentTextGetter(attachment, 0) as () -> MutableState<String>)
    val description = rememberSaveable(init = AttachmentTextGetter(attachment, 1) as () -> MutableState<String>)
    val tempUri = remember { mutableStateOf<Uri?>(null) }
    // The picked image is read on IO into the stored photo (CapturedLambda kind 0 does this; it is left out, see
    // excluded-sources.txt).
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            tempUri.value = uri
            scope.launch(Dispatchers.IO, block = ResolvePhotoUriSuspend(context, viewModel, tempUri, photo, null) as suspend CoroutineScope.() -> Unit)
        }
    }
    LaunchedEffect(attachment, block = LoadPhotoSuspend(attachment, viewModel, null) as suspend CoroutineScope.() -> Unit)
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        SaveTopBar(navController, ClickAction(navController, photo, description, 0) as () -> Unit, currentComposer, 0)
        AttachmentPhoto(state.bitmap, LaunchPickerAction(picker as ResultLauncher, 0), ClickAction(viewModel, tempUri, photo, 1) as () -> Unit)
        OutlinedTextField(description.value, { description.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.description)) })
    }
}

/** The photo with its remove action, or the action that picks one. */
@Composable
fun AttachmentPhoto(bitmap: Bitmap?, onPick: () -> Unit, onRemove: () -> Unit) {
    if (bitmap != null) {
        Image(bitmap.asImageBitmap(), null, Modifier.fillMaxWidth().height(240.dp))
        TextButton(onRemove) { Text(stringResource(R.string.remove_photo)) }
    } else {
        TextButton(onPick) { Text(stringResource(R.string.add_photo)) }
    }
}
