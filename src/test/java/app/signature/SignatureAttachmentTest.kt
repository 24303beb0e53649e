package app.signature

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.util.Base64
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.test.core.app.ApplicationProvider
import app.client.testNav
import app.client.waitUntil
import app.helpers.clearSignature
import app.helpers.saveSignature
import app.invoice.attachment.AttachmentViewModel
import app.invoice.attachment.ClearPhotoEvent
import app.invoice.attachment.PhotoLoadEvent
import app.invoice.attachment.photoFromUri
import app.invoice.attachment.saveAttachment
import app.ui.lambda.UndoRedoAction
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import co.garrebex.base.data.local.dto.invoice.SignatureDto
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Jobs J10 (signature: draw, undo, redo, clear, save as a Base64 PNG) and J9 (photo attachment from a picked uri). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignatureAttachmentTest {
    @Test
    fun undoRedoClearRules() {
        val state = SignatureState()
        val undo = mutableStateOf(false)
        val redo = mutableStateOf(false)
        val drawn = { undo.value = true; redo.value = false }
        repeat(3) { state.addSegment(Offset(it * 10f, 0f), Offset(it * 10f + 10f, 5f), drawn) }
        UndoRedoAction(state, undo, redo, 0).invoke()
        UndoRedoAction(state, undo, redo, 0).invoke()
        assertEquals(1, state.lines.size)
        assertEquals(2, state.redoLines.size)
        assertTrue(undo.value && redo.value)
        UndoRedoAction(state, redo, undo, 1).invoke()
        assertEquals(2, state.lines.size)
        // A new stroke drops what was left to redo.
        state.addSegment(Offset(0f, 0f), Offset(1f, 1f), drawn)
        assertEquals(0, state.redoStack.size)
        assertFalse(redo.value)
        UndoRedoAction(state, undo, redo, 0).invoke()
        UndoRedoAction(state, undo, redo, 0).invoke()
        UndoRedoAction(state, undo, redo, 0).invoke()
        assertTrue(state.lines.isEmpty())
        assertFalse(undo.value)
        val shown = mutableStateOf(true)
        clearSignature(state, shown, undo, redo)
        assertTrue(state.paths.isEmpty() && state.redoLines.isEmpty())
        assertFalse(shown.value || undo.value || redo.value)
    }

    @Test
    fun signatureSavedAsBase64Png() {
        val nav = testNav("edit_invoice", "signature")
        val form = nav.previousBackStackEntry!!
        val state = SignatureState()
        state.addSegment(Offset(10f, 50f), Offset(190f, 50f)) {}
        state.bitmap.value = state.render(200, 100, 1f)
        saveSignature(nav, state, false)
        val dto = Json.decodeFromString(SignatureDto.serializer(), form.savedStateHandle.get<String>("signature_pop_back_stack_data_key")!!)
        assertNotNull(dto.createdAt)
        val bytes = Base64.decode(dto.photo, Base64.DEFAULT)
        // PNG signature, then the drawn line in black across the middle.
        assertEquals(0x89.toByte(), bytes[0])
        val image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(200, image.width)
        assertEquals(Color.BLACK, image.getPixel(100, 50))
        assertEquals("edit_invoice", nav.currentDestination?.route)

        // With nothing drawn an empty signature goes back.
        nav.navigate("signature")
        saveSignature(nav, SignatureState(), false)
        assertEquals(SignatureDto(null, null), Json.decodeFromString(SignatureDto.serializer(), form.savedStateHandle.get<String>("signature_pop_back_stack_data_key")!!))
    }

    @Test
    fun photoAttachedFromPickedUri() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val file = File(context.cacheDir, "picked.png")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val photo = photoFromUri(context, Uri.fromFile(file))!!
        val vm = AttachmentViewModel()
        vm.onEvent(PhotoLoadEvent(photo))
        waitUntil { vm.viewState.value.bitmap != null }
        assertEquals(40, vm.viewState.value.bitmap!!.width)
        vm.onEvent(ClearPhotoEvent())
        waitUntil { vm.viewState.value.bitmap == null }
        assertNull(photoFromUri(context, Uri.fromFile(File(context.cacheDir, "missing.png"))))

        val nav = testNav("edit_invoice", "add_photo")
        val form = nav.previousBackStackEntry!!
        saveAttachment(nav, photo, "front door")
        val dto = Json.decodeFromString(AttachmentDto.serializer(), form.savedStateHandle.get<String>("attachment_pop_back_stack_data_key")!!)
        assertEquals(AttachmentDto(photo, "front door"), dto)
    }
}
