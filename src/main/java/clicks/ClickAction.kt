package clicks

/** The remembered click lambda of the toolbar buttons: runs the caller's action. */
class ClickAction(private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = action()
}
