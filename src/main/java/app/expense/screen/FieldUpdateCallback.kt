package app.expense.screen

import androidx.compose.runtime.MutableState
import app.remoteconfig.SubscriptionPackage

/**
 * Callback bound to one [state]: field callbacks store the received value, the client and
 * item sheet callbacks close their bottom sheet by storing false.
 */
fun FieldUpdateCallback(
    variant: Int,
    state: MutableState<Any?>
): (Any?) -> Unit = { value: Any? ->
    when (variant) {
        // Unchecked types fail here with ClassCastException, and a null value also fails for every
        // String, Boolean and SubscriptionPackage variant.
        0 -> state.value = value as String // keyword
        1 -> state.value = value as String // keyword
        2 -> state.value = value as String // description
        // Sheet-closing variants ignore the received value and always store false.
        3 -> state.value = false // showBottomSheetNewClient
        4 -> state.value = false // showBottomSheetEditClient
        5 -> state.value = false // showBottomSheetEditClient
        6 -> state.value = value as String // phone
        7 -> state.value = value as String // email
        8 -> state.value = value as String // website
        9 -> state.value = value as String // businessName
        10 -> state.value = value as String // name
        11 -> state.value = false // showBottomSheetNewItem
        12 -> state.value = value as String // name
        13 -> state.value = value as String // phone
        14 -> state.value = value as String // email
        15 -> state.value = value as String // address
        16 -> state.value = value as String // merchant
        // Date variants accept null, so clearing a date stores null instead of throwing.
        17 -> state.value = value as Long? // date
        18 -> state.value = value as String // otherInformation
        19 -> state.value = value as Long? // startDate
        20 -> state.value = value as Long? // endDate
        21 -> state.value = value as String // code
        22 -> state.value = value as String // name
        23 -> state.value = value as Boolean // hasTax
        24 -> state.value = value as Boolean // isSave
        25 -> state.value = value as String // description
        26 -> state.value = value as String // email
        27 -> state.value = value as String // content
        // Any variant above 28 falls through to the same SubscriptionPackage handling as 28.
        28 -> state.value = value as SubscriptionPackage // selectedItem
        else -> state.value = value as SubscriptionPackage // selectedItem
    }
}
