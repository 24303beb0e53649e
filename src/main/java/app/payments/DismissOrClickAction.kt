package app.payments

/**
 * For any kind but 3, a null action throws NullPointerException when invoked.
 */
class DismissOrClickAction(val action: Function0<Unit>?, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // only this variant tolerates a missing action
            3 -> action?.invoke()
            else -> action!!.invoke()
        }
    }
}
