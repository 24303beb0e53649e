// Stand-in for Timber (com.jakewharton.timber, not in this build): a logger that writes nothing.
package timber.log

object Timber {
    @JvmStatic
    fun tag(tag: String): Timber = this

    @JvmStatic
    fun d(message: String?) = Unit

    @JvmStatic
    fun e(message: String?) = Unit
}
