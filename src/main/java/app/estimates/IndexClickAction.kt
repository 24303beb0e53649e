package app.estimates

// --- IndexClickAction ---
// Passes its index to a click callback.
class IndexClickAction(
    val onClick: (Int) -> Unit,
    val index: Int,
    val variant: Int
) : Function0<Unit> {
    /**
     * index is fixed at construction; every invoke passes that same value.
     */
    override fun invoke() {
        onClick(index)
    }
}
