/*
 * A shared function object whose every call returns null.
 */
package app.viewport

class NullInvoker : () -> Any? {
    override fun invoke(): Any? = null

    companion object {
        val instance = NullInvoker()
    }
}
