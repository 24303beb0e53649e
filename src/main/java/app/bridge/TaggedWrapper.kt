package app.bridge

/**
 * The tagged logger: a tag per thread, then stripped log calls that write nothing.
 */
object TaggedWrapper {
    private val threadTag = ThreadLocal<String?>()

    fun setThreadValue(tag: String?) = threadTag.set(tag)

    fun flushLoggers() = threadTag.remove()

    fun logDebug(message: String? = null) = Unit

    fun log(message: String? = null) = Unit

    fun logError(message: String? = null) = Unit

    fun logFailure(message: String? = null) = Unit

    fun logInfo(message: String? = null) = Unit
}
