/*
 * Runs under Robolectric with native graphics: starts through the inherited launch(), waits for
 * the text "Continue", prints the on-screen texts, then calls snap with "start".
 */
package co.garrebex.base

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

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
