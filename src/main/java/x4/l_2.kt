package x4

/** The backup (0) and restore (1) cards' click: hands it on unless the card's job is already running. */
class l_2(private val kind: Int, private val onClick: Function0<*>?, private val busy: Boolean) : () -> Unit {
    override fun invoke() {
        if (!busy) onClick?.invoke()
    }
}
