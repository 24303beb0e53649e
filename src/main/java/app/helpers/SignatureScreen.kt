package app.helpers

import V.content
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.account.ViewActionThunk
import app.signature.SignatureState
import app.ui.helpers.UiHelpers
import app.ui.lambda.NavComposableLambda
import app.ui.lambda.ToolbarLambda
import app.ui.lambda.UndoRedoAction
import co.garrebex.base.data.local.dto.invoice.SignatureDto
import expense.viewmodel.decodeBitmap
import invoice.maker.estimate.bill.simple.square.quickbooks.R

// The signature route's screen, in composer form (the first commit's restart lambdas, NavComposableLambda and
// ToolbarLambda, recompose these functions). The first commit has the pieces (the pad UiHelpers.SignatureContent,
// undo/redo UndoRedoAction, save and clear ViewActionThunk kinds 4 and 5, the Save button ComposeButtonContent 0);
// the layout that holds them is written here.

/** Route signature (navigation/SignatureRoute through AppHelpers.SignatureScreen): the editor on the screen's grey. */
fun SignatureScreen(navController: NavHostController, signature: SignatureDto?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1283617342)
    composer.content {
        Box(Modifier.fillMaxSize().background(Color(0xFFF2F2F2))) { SignatureEditor(navController, signature, currentComposer, 0) }
    }
    composer.endRestartGroup()?.updateScope(NavComposableLambda(navController, signature, changed, 0))
}

/**
 * The invoice's signature, or the pad to draw one: the title bar with Save (ViewActionThunk kind 4), the saved image or
 * the pad (a stroke turns undo on and redo off), then undo, redo and clear (ViewActionThunk kind 5).
 */
fun SignatureEditor(navController: NavHostController, signature: SignatureDto?, composer: Composer, changed: Int) {
    composer.startRestartGroup(1548204190)
    composer.content { Editor(navController, signature) }
    composer.endRestartGroup()?.updateScope(NavComposableLambda(navController, signature, changed, 1))
}

@Composable
private fun Editor(navController: NavHostController, signature: SignatureDto?) {
    val state = remember { SignatureState() }
    val showSaved = remember { mutableStateOf(signature?.photo != null) }
    val undo = remember { mutableStateOf(false) }
    val redo = remember { mutableStateOf(false) }
    val image = remember { mutableStateOf<ImageBitmap?>(null) }
    Column(Modifier.fillMaxSize().padding(12.dp)) {
        SignatureLabel(navController, ViewActionThunk(navController, state, showSaved, image, 4), currentComposer, 0)
        val padModifier = Modifier.clip(RoundedCornerShape(10)).background(Color.White).fillMaxWidth().weight(3f)
        val saved = if (showSaved.value) signature?.photo?.let { decodeBitmap(it) } else null
        if (saved != null) {
            Image(saved.asImageBitmap(), "Signature", padModifier)
        } else {
            // Line colour and stroke width left at the pad's defaults (bits 8 and 0x10).
            UiHelpers.SignatureContent(state, { undo.value = true; redo.value = false }, padModifier, 0L, 0f, currentComposer, 0, 24)
        }
        Box(Modifier.weight(2f)) {
            UndoRedoClearButtons(
                undo.value, redo.value, state.paths.isNotEmpty() || showSaved.value,
                UndoRedoAction(state, undo, redo, 0), UndoRedoAction(state, redo, undo, 1),
                ViewActionThunk(state, showSaved, undo, redo, 5), currentComposer, 0, 0,
            )
        }
    }
}

/** Undo, redo and clear, each enabled as told. */
fun UndoRedoClearButtons(
    canUndo: Boolean, canRedo: Boolean, canClear: Boolean, onUndo: () -> Unit, onRedo: () -> Unit, onClear: () -> Unit,
    composer: Composer, changed: Int, changedHigh: Int,
) {
    composer.startRestartGroup(-612340871)
    composer.content {
        Row {
            TextButton(onUndo, enabled = canUndo) { Text(stringResource(R.string.undo)) }
            TextButton(onRedo, enabled = canRedo) { Text(stringResource(R.string.redo)) }
            TextButton(onClear, enabled = canClear) { Text(stringResource(R.string.clear)) }
        }
    }
    composer.endRestartGroup()?.updateScope(ToolbarLambda(canUndo, canRedo, canClear, onUndo, onRedo, onClear, changed, changedHigh))
}
