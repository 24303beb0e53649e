package app.item.edit

/** Deletes the item with this id, then runs onDone. */
class ItemRequestAction(val id: Long?, val onDone: () -> Unit)
