package app.ui.lambda

class ForwardingAction(private val callback: () -> Unit, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            // This kind reports the call as handled.
            5 -> { callback.invoke(); return true }
        }
        // Every other kind runs the callback and returns Unit.
        callback.invoke()
        return Unit
    }
}
