package events

/** The scaffold's back handler is always on (its callback decides what back does). */
object EventKeys {
    @JvmField val back: Boolean = true
}
