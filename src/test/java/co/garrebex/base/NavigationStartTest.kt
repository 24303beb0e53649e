package co.garrebex.base

import android.os.Looper
import app.diagnostics.AppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NavigationStartTest : Launch() {
    // First start: the intro's pages move on by themselves (every 2 s), each page shown logging intro_N.
    @Test fun introPagesAdvanceByThemselves() {
        val root = launch()
        root.waitFor("Continue")
        // A page shows 2 s and a settle moves the clock 3 s, which can step over one page every time: 100 ms steps.
        val end = System.currentTimeMillis() + 60_000
        while ("Estimates" !in root.texts() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(root.texts().toString(), "Estimates" in root.texts())
        val pages = AppState.trackers.first().events.map { it.name }.filter { Regex("intro_\\d") matches it }
        assertEquals(listOf("intro_1", "intro_2"), pages.take(2))
        root.snap("navigation_intro")
    }

    // Home's settings icon opens the settings page (a free user sees its premium banner).
    @Test fun homeLeadsToSettings() {
        val root = home()
        root.snap("navigation_home")
        root.click("Settings")
        root.waitFor("Get premium")
        root.snap("navigation_settings")
    }

    // New invoice -> business info -> Done -> Create invoice: invoice_info shows the invoice its argument carries (the
    // business name typed). Edit invoice -> business info -> a new name -> Done: it reaches the edit screen through
    // previousBackStackEntry.savedStateHandle (business_info_pop_back_stack_data_key).
    @Test fun aRouteShowsItsArgumentAndAResultReachesThePreviousScreen() {
        val root = home()
        root.click("New invoice")
        root.click("Business info")
        root.type("Business name", "Garrebex Shop")
        root.click("Done")
        root.click("Create invoice")
        root.waitFor("Edit invoice")
        root.waitFor("Garrebex Shop")
        root.snap("navigation_argument")
        root.click("Edit invoice")
        root.click("Business info")
        // The form's labels stand above its fields; a filled field no longer shows its placeholder: the first field.
        root.typeInto(0, "Garrebex Store")
        root.click("Done")
        root.waitFor("Garrebex Store")
        root.snap("navigation_result")
    }
}
