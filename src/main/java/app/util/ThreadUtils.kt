package app.util

/** Stripped log lines of the purchase flow: they write nothing. */
object ThreadUtils {
    fun logProducts() = Unit

    fun logConfigError() = Unit

    fun logPurchaseStart() = Unit
}
