package app.item.edit

/** The edited item's fields as the form holds them; onDone gets the saved ItemDto. */
class SaveItemEvent(
    val id: Long?,
    val name: String?,
    val description: String?,
    val unitPrice: Double?,
    val quantity: Int?,
    val unitType: String?,
    val discount: Double?,
    val discountUnit: String?,
    val hasTax: Boolean,
    val tax: Double,
    val createdAt: Long?,
    val onDone: (Any?) -> Any?,
)
