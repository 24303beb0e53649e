package co.garrebex.base

import androidx.startup.InitializationProvider
import app.diagnostics.AppState
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// A class of its own (so a JVM of its own): the process lifecycle, which tells the app-open ads that the app came back
// from the background, attaches through androidx.startup to the first Application in a JVM only.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppOpenReturnStartTest : Launch() {
    // A device starts the manifest's content providers with the process (androidx.startup's starts the process
    // lifecycle); under Robolectric the test does.
    @Before fun processStarts() { Robolectric.setupContentProvider(InitializationProvider::class.java) }

    // A free user leaves home for the background and comes back: the second app-open slot's ad shows over home.
    @Test fun returningFromTheBackgroundShowsAnAppOpenAd() {
        val root = home()
        controller!!.pause().stop()
        settle()
        controller!!.start().resume()
        val ad = ad()
        ad.snap("ads_return")
        val shown = AppState.trackers.first().events.last { it.name == "ad_shown" }
        assertEquals("YOUR_AD_UNIT_ID_2", shown.params!!["ad_unit_id"].toString().trim('"'))
        ad.close()
        root.waitFor("New invoice")
    }
}
