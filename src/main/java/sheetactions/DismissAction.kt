package sheetactions

/** A sheet's dismiss request handed on to the caller's [action] (the sheet's ModalBottomSheet asks it). */
class DismissAction(private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = action()
}
