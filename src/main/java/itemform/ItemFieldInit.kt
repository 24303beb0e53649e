package itemform

import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import co.garrebex.base.data.local.dto.item.DiscountUnit
import co.garrebex.base.data.local.dto.item.ItemDto

/**
 * The first value of one field of the item form (FontCompatBase.EditItemContent hands it to rememberSaveable), taken
 * from [item] (null: a new item), by [kind] as the form uses the state: 0 description, 1 unit price, 2 its text,
 * 3 quantity, 4 its text (1 for a new item), 5 discount on, 6 discount, 7 taxable, 8 id, 9 discount unit (percent for
 * a new item), 10 tax rate (a double state), 11 its text, 12 name.
 */
class ItemFieldInit(private val kind: Int, private val item: ItemDto?) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> mutableStateOf(item?.description ?: "")
        1 -> mutableStateOf(item?.unitPrice)
        2 -> mutableStateOf(item?.unitPrice?.toString() ?: "")
        3 -> mutableStateOf(item?.quantity ?: 1)
        4 -> mutableStateOf((item?.quantity ?: 1).toString())
        5 -> mutableStateOf((item?.discount ?: 0.0) > 0)
        6 -> mutableStateOf(item?.discount)
        7 -> mutableStateOf(item?.hasTax ?: false)
        8 -> mutableStateOf(item?.id)
        9 -> mutableStateOf(item?.discountUnit ?: DiscountUnit.PERCENT.id)
        10 -> mutableDoubleStateOf(item?.tax ?: 0.0)
        11 -> mutableStateOf(item?.tax?.toString() ?: "")
        else -> mutableStateOf(item?.name ?: "")
    }
}
