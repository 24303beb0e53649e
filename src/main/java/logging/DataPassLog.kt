package logging

/** The outlined log call that follows each data-passing navigation tag: it writes nothing. */
object DataPassLog {
    fun log() = Unit
}
