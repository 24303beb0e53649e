/*
 * Callback taking a Double and three Strings that does nothing.
 */
package app.ui.state

internal class NoOpStringsAction : (Double, String, String, String) -> Unit {
    override fun invoke(p1: Double, p2: String, p3: String, p4: String) {
        // do nothing
    }
}
