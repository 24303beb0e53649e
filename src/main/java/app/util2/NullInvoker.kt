/*
 * A no-argument function object that always returns null.
 */
package app.util2

internal object NullInvoker : Function0<Any?> {
    override fun invoke(): Any? = null
}
