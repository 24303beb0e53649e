package app.signature

import android.util.Base64
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.io.ByteArrayOutputStream

/** A drag adds a segment to the drawn lines and clears the redo history; onDraw then runs (BottomSheetCallback kind 2's step). */
fun SignatureState.addSegment(start: Offset, end: Offset, onDraw: () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (lines as MutableList<Any?>).add(SignatureLine(start.packed(), end.packed()))
    redoLines.clear()
    onDraw()
}

// Offset packed in a long as Compose packs it: x's bits high, y's low.
private fun Offset.packed() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

private fun unpack(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

/** Draws the lines into a width x height image, strokeWidth x 3 x density wide with round caps (DrawLambda kind 0). */
fun SignatureState.render(width: Int, height: Int, density: Float, strokeWidth: Float = 2f, color: Color = Color.Black): ImageBitmap {
    val image = ImageBitmap(width, height)
    CanvasDrawScope().draw(Density(density), LayoutDirection.Ltr, Canvas(image), Size(width.toFloat(), height.toFloat())) {
        for (line in lines) {
            line as SignatureLine
            drawLine(color, unpack(line.start), unpack(line.end), strokeWidth * 3 * density, StrokeCap.Round)
        }
    }
    return image
}

/** The signature photo: the image as PNG in Base64 (Base64.DEFAULT), as the save action stores it. */
fun ImageBitmap.toBase64Png(): String {
    val out = ByteArrayOutputStream()
    asAndroidBitmap().compress(android.graphics.Bitmap.CompressFormat.PNG, 80, out)
    return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT)
}

/** The pad: drags draw segments; each draw publishes the rendered image on state.bitmap. */
@Composable
fun SignaturePad(state: SignatureState, onDraw: () -> Unit, modifier: Modifier) {
    Canvas(modifier.pointerInput(state) {
        // The first commit's drag step (BottomSheetCallback kind 2): consume, add the segment, clear the redo history, draw.
        val onDrag = app.invoice.edit.BottomSheetCallback(state, onDraw, 2)
        detectDragGestures { change, dragAmount -> onDrag(change, dragAmount) }
    }) {
        val image = state.render(size.width.toInt(), size.height.toInt(), density)
        drawImage(image)
        state.bitmap.value = image
    }
}
