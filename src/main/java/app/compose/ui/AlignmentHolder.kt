/*
 * Getters that read Compose's Alignment constants fresh on each call and keep no state. Each
 * capitalized name has a @JvmName because, without it, it would compile to the same JVM getter as
 * its lowercase twin and the two would clash.
 */
package app.compose.ui

import androidx.compose.ui.Alignment

/** Compose UI's Alignment constants, under the names the code uses. */
object AlignmentHolder {
    val topStart: Alignment get() = Alignment.TopStart
    val center: Alignment get() = Alignment.Center
    val Top: Alignment.Vertical get() = Alignment.Top
    /**
     * Java callers reach Start through getStartAlignment, while start keeps getStart.
     */
    @get:JvmName("getStartAlignment") val Start: Alignment.Horizontal get() = Alignment.Start
    val start: Alignment.Horizontal get() = Alignment.Start
    @get:JvmName("getCenterVerticallyAlignment") val CenterVertically: Alignment.Vertical get() = Alignment.CenterVertically
    val centerVertically: Alignment.Vertical get() = Alignment.CenterVertically
    @get:JvmName("getCenterHorizontallyAlignment") val CenterHorizontally: Alignment.Horizontal get() = Alignment.CenterHorizontally
    val centerHorizontally: Alignment.Horizontal get() = Alignment.CenterHorizontally
}
