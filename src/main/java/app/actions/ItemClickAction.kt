package app.actions

/** A row's tap (app.client.LazyListItemContent 0): hands the row's [item] to [onClick]; [kind] is the row kind R8 grouped it by. */
class ItemClickAction<T>(private val onClick: (T) -> Unit, private val item: T, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = onClick(item)
}
