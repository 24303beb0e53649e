package co.garrebex.base

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import ads.AppOpenAdObserver
import app.datastore2.PreferenceStorage
import app.di.CoreComponent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

// Starts the program as a person would: launches the launcher Activity, lets it settle, reads the texts on screen,
// taps, types, goes back and writes target/screenshots/*.png. Each *StartTest class runs in a JVM of its own.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class Launch {
    protected lateinit var activity: ComponentActivity
    protected fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(5) }
    protected fun View.compose(): AbstractComposeView? = this as? AbstractComposeView
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).compose() } }
    // The semantics of every Compose root on screen (the Activity's, then dialogs' and bottom sheets' windows), each measured
    // first as a frame would (a lazy list builds its rows then).
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    protected fun View.nodes(): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val windows = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) } }
        return (listOf(this) + windows.filter { it !== this }).mapNotNull { r -> (r.compose()?.getChildAt(0) ?: r) as? RootForTest }.onEach { it.measureAndLayoutForTest() }
            .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }
    private fun SemanticsNode.own() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)
    protected fun View.texts() = nodes().flatMap { it.own() }
    private fun SemanticsNode.shows(text: String): Boolean = text in own() || children.any { it.shows(text) }
    // Taps the innermost clickable node showing the text (its own text, a child's, or a content description).
    protected fun View.click(text: String) {
        nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows(text) }.ifEmpty { error("no $text in ${texts()}") }
            .last().config[SemanticsActions.OnClick].action!!()
        settle()
    }
    // Types into the text field whose label, placeholder or current text shows the given text.
    protected fun View.type(field: String, value: String) {
        nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null && it.shows(field) }.ifEmpty { error("no field $field in ${texts()}") }
            .last().config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        settle()
    }
    // Scrolls the first scrollable container until the text is shown (at most 30 steps).
    protected fun View.scrollTo(text: String) {
        repeat(30) {
            if (text in texts()) return
            nodes().firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 300f)
            settle()
        }
    }
    protected fun back() { activity.onBackPressedDispatcher.onBackPressed(); settle() }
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

    // Frames come as the clock goes on (settle), as on a device: with Robolectric's default each frame moves the clock
    // itself, so the splash's endless spinner kept the looper from ever idling once the start-up ad showed.
    @Before fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)


    protected var controller: ActivityController<MainActivity>? = null
    // The person leaves: the Activity is destroyed, with its view models' work and any sheet or dialog still open
    // (left running, they hold the next launch in this JVM on the splash screen).
    // A purchase a test put in the billing stand-in's store goes with it.
    @After fun leave() { controller?.pause()?.stop()?.destroy(); settle(); BillingClient.ownedPurchases.clear() }

    protected fun launch(closeAd: Boolean = true): View {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller!!.get()
        if (closeAd) ad().close()
        return activity.window.decorView
    }

    // Start-up (and a return from the background) shows an app-open ad, which the ads stand-in fills: its page, once
    // shown (at most 60 s).
    protected fun ad(): View {
        val end = System.currentTimeMillis() + 60_000
        while (ShadowDialog.getLatestDialog()?.isShowing != true && System.currentTimeMillis() < end) settle()
        return ShadowDialog.getLatestDialog()!!.window!!.decorView
    }
    protected fun View.close() { findViewById<View>(android.R.id.closeButton)!!.performClick(); settle() }

    // A later start of a user who has seen the intro (the app's own preference store, binding 2): the paywall shows
    // (the billing stand-in answers unpaid); its close button, top left, leads home.
    protected fun introSeen() = runBlocking { ((ApplicationProvider.getApplicationContext<App>().generatedComponent() as CoreComponent).factory2.get() as PreferenceStorage).setFirstOpenTime() }

    protected fun home(): View {
        introSeen()
        val root = launch()
        root.waitFor("Restore")
        root.nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.width > 0 }.minBy { it.boundsInRoot.top }
            .config[SemanticsActions.OnClick].action!!()
        root.waitFor("New invoice")
        return root
    }

    // Answers the Activity's last request for a result (a picker's, or a chooser's intent sender) with a device's data.
    protected fun answer(data: android.content.Intent) {
        val request = shadowOf(activity).nextStartedActivityForResult?.requestCode ?: shadowOf(activity).lastIntentSenderRequest.requestCode
        activity.activityResultRegistry.dispatchResult(request, android.app.Activity.RESULT_OK, data)
        settle()
    }

    // A later start of a paid user (a purchase in the billing stand-in's store, from test code): home at once.
    protected fun paidHome(): View {
        BillingClient.ownedPurchases.add(Purchase(listOf("invoice.sub.monthly_1"), "token-1"))
        introSeen()
        return launch().apply { waitFor("New invoice") }
    }

    // A new invoice numbered code, created from home: its detail shows.
    protected fun View.newInvoice(code: String) {
        click("New invoice")
        type("", code)
        click("Create invoice")
        waitFor("Invoice #$code")
    }

    protected fun settings() = home().apply { click("Settings"); waitFor("Business information") }

    // Types into the form's n-th text field (for forms whose labels stand outside their fields or repeat).
    protected fun View.typeInto(index: Int, value: String) {
        nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index].config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        settle()
    }
}
