package app.compose.content2

/** The tax form's fixed slots: the rate field's trailing "%" (the item form's, ItemEditSingletons.rateDecoration). */
object FormSlots {
    @JvmField val trailing = app.item.edit.ItemEditSingletons.rateDecoration
}
