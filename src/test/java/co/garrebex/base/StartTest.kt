package co.garrebex.base

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import ads.AppOpenAdObserver
import androidx.test.core.app.ApplicationProvider
import app.datastore2.PreferenceStorage
import app.di.CoreComponent
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

// Starts the program as a person would: launches the launcher Activity, lets it settle, reads the texts on screen
// and writes target/screenshots/*.png. The README's start command runs StartTest and LaterStartTest.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class Launch {
    protected fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(5) }
    protected fun View.compose(): ComposeView? = this as? ComposeView
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).compose() } }
    protected fun View.nodes(): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return all((compose()!!.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }
    protected fun View.texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } + it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
    protected fun View.click(text: String) {
        nodes().first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && (n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true } || n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) }
            .config[SemanticsActions.OnClick].action!!()
        settle()
    }
    // The start-up runs on background threads: idles the main looper until text shows (at most 60 s).
    protected fun View.waitFor(text: String) {
        val end = System.currentTimeMillis() + 60_000
        while (text !in texts() && System.currentTimeMillis() < end) settle()
        assertTrue(texts().toString(), text in texts())
    }
    protected fun View.snap(name: String) {
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(Canvas(bmp))
        File("target/screenshots").mkdirs()
        File("target/screenshots/$name.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    // An Activity of an earlier test in this JVM would still be the app-open ad's target; a fresh process has none.
    @Before fun noActivityYet() { AppOpenAdObserver.currentActivity = null }

    protected fun launch(): View {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity.window.decorView
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : Launch() {
    @Test fun firstStartReachesTheIntro() {
        val root = launch()
        root.waitFor("Continue")
        println("Texts on screen: ${root.texts()}")
        root.snap("start")
    }
}
