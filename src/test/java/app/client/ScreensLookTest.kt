package app.client

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import app.helpers.SignatureScreen
import app.invoice.attachment.AddPhotoScreen
import app.invoice.attachment.AttachmentViewModel
import app.payments.PaymentsViewModel
import co.garrebex.base.data.local.dto.invoice.PartialPaymentDto
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import payments.PaymentsScreen
import java.io.File

/** Draws the payments, signature and add-photo screens into PNGs under target/screens for a look. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreensLookTest {
    private fun shoot(name: String, content: @androidx.compose.runtime.Composable () -> Unit) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        waitUntil { true }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(view.width > 0)
    }

    @Test
    fun screens() {
        val payments = PaymentsDto("unpaid", listOf(PartialPaymentDto(30.0, "cash", 0L, null), PartialPaymentDto(20.0, "card", 0L, null)), null, null)
        shoot("payments") { PaymentsScreen(rememberNavController(), payments, PaymentsViewModel()) }
        shoot("signature") { SignatureScreen(rememberNavController(), null) }
        shoot("add_photo") { AddPhotoScreen(rememberNavController(), null, AttachmentViewModel()) }
    }
}
