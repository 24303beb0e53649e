package app.createaccount

class ToggleCheckedAction(
    private val onChanged: Function1<Boolean, Unit>?,
    private val checked: Boolean,
    // selects which of the merged lambdas this instance stands for
    private val kind: Int,
) : () -> Unit {
    override operator fun invoke() {
        // Kind 0 throws if onChanged is null; other kinds skip the call. Both pass the negated
        // checked.
        when (kind) {
        0 -> {
        onChanged!!.invoke(checked.not())
        }
        else -> {
        onChanged?.invoke(checked.not())
        }
        }
    }
}
