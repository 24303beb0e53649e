package actions

/** A default action that does nothing (kind: its R8 group's). */
class NoOpAction(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
