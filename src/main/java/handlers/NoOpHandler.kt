package handlers

/** A default one-value callback that does nothing (kind: the slot it defaults). */
class NoOpHandler(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}
