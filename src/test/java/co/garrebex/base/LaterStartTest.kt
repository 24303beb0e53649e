/*
 * Checks a free user's later start reaching home, then taps each home tab in turn and waits for a
 * text its screen shows before writing a screenshot named after that tab.
 */
package co.garrebex.base

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaterStartTest : Launch() {
    // Launch.home(): the intro seen, the billing stand-in unpaid: the paywall, then home.
    @Test fun laterStartOfAFreeUserReachesThePaywallThenHomeAndItsTabs() {
        val root = home()
        root.snap("home")
        // Each pair holds a tab's label and a text expected once that tab opens; waitFor fails the
        // test if the text is absent after 60 s.
        for ((tab, shown) in listOf("Estimates" to "New estimate", "Expenses" to "Record a receipt manually", "Reports" to "Total paid")) {
            root.click(tab)
            root.waitFor(shown)
            root.snap("home_$tab")
        }
    }
}
