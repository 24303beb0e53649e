/*
 * Wraps a no-argument callback with an integer kind; invoke runs the callback exactly once, and
 * every kind value takes the same path.
 */
package app.signature

class ActionCallback : Function0<Unit> {

    private val kind: Int
    private val callback: () -> Unit

    constructor(callback: () -> Unit, kind: Int) {
        this.kind = kind
        this.callback = callback
    }

    override fun invoke() {
        val callback = this.callback
        when (kind) {
            0 -> callback.invoke()
            1 -> callback.invoke()
            else -> callback.invoke()
        }
    }
}
