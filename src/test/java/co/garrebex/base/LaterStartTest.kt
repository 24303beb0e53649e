package co.garrebex.base

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.datastore2.PreferenceStorage
import app.di.CoreComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// A later start, in a JVM of its own as StartTest (the Compose main dispatcher of an earlier launch in the same JVM
// can hold the next one's frames).
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaterStartTest : Launch() {
    // The app's own preference store (binding 2) marks the intro seen; the billing stand-in answers unpaid.
    @Test fun laterStartOfAFreeUserReachesThePaywallThenHomeAndItsTabs() {
        runBlocking { (ApplicationProvider.getApplicationContext<App>().generatedComponent() as CoreComponent).factory2.get().let { (it as PreferenceStorage).setFirstOpenTime() } }
        val root = launch()
        root.waitFor("Restore")
        root.snap("paywall")
        // The paywall's close button, top left.
        root.nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.width > 0 }.minBy { it.boundsInRoot.top }
            .config[SemanticsActions.OnClick].action!!()
        root.waitFor("New invoice")
        root.snap("home")
        for ((tab, shown) in listOf("Estimates" to "New estimate", "Expenses" to "Record a receipt manually", "Reports" to "Total paid")) {
            root.click(tab)
            root.waitFor(shown)
            root.snap("home_$tab")
        }
    }
}
