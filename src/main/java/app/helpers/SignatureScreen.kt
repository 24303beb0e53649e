package app.helpers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.signature.SignaturePad
import app.signature.SignatureState
import app.signature.toBase64Png
import app.ui.lambda.UndoRedoAction
import co.garrebex.base.data.local.dto.invoice.SignatureDto
import expense.viewmodel.decodeBitmap
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Save (ViewActionThunk kind 4): with the saved signature still shown nothing is handed back; with strokes the
 * rendered image goes back as a Base64 PNG with the time; with none, an empty SignatureDto. Then back.
 */
fun saveSignature(navController: NavController, state: SignatureState, showSaved: Boolean) {
    if (!showSaved) {
        @Suppress("UNCHECKED_CAST")
        val photo = if (state.strokes.isNotEmpty()) (state.bitmap.value as ImageBitmap?)?.toBase64Png() else null
        val dto = if (state.strokes.isNotEmpty()) SignatureDto(photo, System.currentTimeMillis()) else SignatureDto(null, null)
        navController.previousBackStackEntry?.savedStateHandle?.set(
            "signature_pop_back_stack_data_key", Json.encodeToString(SignatureDto.serializer().nullable, dto))
    }
    navController.popBackStack()
}

/** Clear (ViewActionThunk kind 5): the lines and both histories go, the saved signature is no longer shown. */
fun clearSignature(state: SignatureState, showSaved: MutableState<Boolean>, undo: MutableState<Boolean>, redo: MutableState<Boolean>) {
    state.paths.clear()
    state.undoStack.clear()
    state.redoStack.clear()
    showSaved.value = false
    undo.value = false
    redo.value = false
}

/** Route signature: the invoice's signature, or the pad to draw one, with undo, redo, clear and save. */
@Composable
fun SignatureScreen(navController: NavHostController, signature: SignatureDto?) {
    val state = remember { SignatureState() }
    val showSaved = remember { mutableStateOf(signature?.photo != null) }
    val undo = remember { mutableStateOf(false) }
    val redo = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().background(Color(0xFFF2F2F2)).padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton({ navController.popBackStack() }) { Text(stringResource(R.string.cancel)) }
            Text(stringResource(R.string.signature), Modifier.weight(1f))
            TextButton({ saveSignature(navController, state, showSaved.value) }) { Text(stringResource(R.string.save)) }
        }
        val padModifier = Modifier.clip(RoundedCornerShape(10)).background(Color.White).fillMaxWidth().weight(3f)
        val saved = if (showSaved.value) signature?.photo?.let { decodeBitmap(it) } else null
        if (saved != null) {
            Image(saved.asImageBitmap(), "Signature", padModifier)
        } else {
            SignaturePad(state, { undo.value = true; redo.value = false }, padModifier)
        }
        Row(Modifier.weight(2f)) {
            TextButton(UndoRedoAction(state, undo, redo, 0), enabled = undo.value) { Text(stringResource(R.string.undo)) }
            TextButton(UndoRedoAction(state, redo, undo, 1), enabled = redo.value) { Text(stringResource(R.string.redo)) }
            TextButton({ clearSignature(state, showSaved, undo, redo) }, enabled = state.paths.isNotEmpty() || showSaved.value) {
                Text(stringResource(R.string.clear))
            }
        }
    }
}
