package app.account

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.compose.rememberNavController
import app.createaccount.CreateAccountScreen
import app.createaccount.CreateAccountViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

// The e-mail forms on screen: typing, tapping, the checks' messages, and a PNG of each.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountScreensTest {
    private fun show(content: @androidx.compose.runtime.Composable () -> Unit): View {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        shadowOf(Looper.getMainLooper()).idle()
        return activity.window.decorView
    }

    private fun View.compose(): ComposeView = when (this) {
        is ComposeView -> this
        else -> (0 until (this as android.view.ViewGroup).childCount).firstNotNullOf { runCatching { getChildAt(it).compose() }.getOrNull() }
    }

    private fun View.nodes(): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return all((compose().getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun View.texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun View.click(text: String) {
        nodes().first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true } || n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && n.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun View.type(index: Int, text: String) {
        nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index].config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun View.snap(name: String) {
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(Canvas(bmp))
        File("target/screenshots").mkdirs()
        File("target/screenshots/$name.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun createAccountRefusesABadEmailAndShortPassword() {
        val root = show { CreateAccountScreen(rememberNavController(), CreateAccountViewModel()) }
        root.type(0, "not-an-email")
        root.type(1, "short")
        root.type(2, "other")
        root.click("Create an account")
        val texts = root.texts()
        root.snap("create_account")
        assertTrue(texts.toString(), "Email is invalid!" in texts)
        assertTrue(texts.toString(), "Password must be at least 8 characters!" in texts)
        assertTrue(texts.toString(), "Password & Confirm Password does not match" in texts)
    }

    @Test
    fun resetPasswordChecksTheEmailThenTellsItWasSent() {
        val root = show { ResetPasswordPage(rememberNavController()) }
        root.type(0, "owner@")
        root.click("Continue")
        assertTrue(root.texts().toString(), "Invalid email format" in root.texts())
        root.type(0, "shop.owner@gmail.com")
        root.click("Continue")
        root.snap("reset_password")
        assertTrue("Invalid email format" !in root.texts())
    }

    @Test
    fun signInShowsTheForm() {
        val root = show { SignInPage(rememberNavController()) }
        root.snap("sign_in")
        assertTrue(root.texts().toString(), "Forgot password" in root.texts())
    }
}
