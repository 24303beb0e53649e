// Stand-in for Capturable's Modifier.capturable (dev.shreyaspatil:capturable, not on Maven Central): draws the node's content once more into a Bitmap for each capture request.
package dev.shreyaspatil.capturable

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.draw
import dev.shreyaspatil.capturable.controller.CaptureController

fun Modifier.capturable(controller: CaptureController): Modifier = drawWithContent {
    controller.requests.intValue
    drawContent()
    val waiting = synchronized(controller.pending) { controller.pending.toList().also { controller.pending.clear() } }
    if (waiting.isNotEmpty()) {
        val image = ImageBitmap(size.width.toInt().coerceAtLeast(1), size.height.toInt().coerceAtLeast(1))
        draw(this, layoutDirection, Canvas(image), size) { this@drawWithContent.drawContent() }
        waiting.forEach { it.complete(image) }
    }
}
