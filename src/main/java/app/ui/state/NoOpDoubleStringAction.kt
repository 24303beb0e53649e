/*
 * Callback taking a Double and a String that does nothing.
 */
package app.ui.state

internal class NoOpDoubleStringAction : (Double, String) -> Unit {
    override fun invoke(p1: Double, p2: String) {
        // do nothing
    }
}
