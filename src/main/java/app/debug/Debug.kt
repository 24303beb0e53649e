package app.debug

/** Stripped log line of the purchase events: it writes nothing. */
object Debug {
    fun purchaseEventLog() = Unit
}
