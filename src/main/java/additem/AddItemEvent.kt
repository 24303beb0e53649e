package additem

/** A new item from the form; isSave keeps it in my items. */
class AddItemEvent(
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
    val isSave: Boolean?,
    val onDone: (Any?) -> Any?,
)
