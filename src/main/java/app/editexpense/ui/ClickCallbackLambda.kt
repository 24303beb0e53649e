package app.editexpense.ui

class ClickCallbackLambda(
    val callback: () -> Unit,
    val kind: Int,
) : Function0<Any> {
    /**
     * Runs the callback first; only kind 23 returns true, every other kind returns Unit.
     */
    override fun invoke(): Any {
        callback()
        // The delete-click handler reports the event as consumed.
        return if (kind == 23) true else Unit
    }
}
