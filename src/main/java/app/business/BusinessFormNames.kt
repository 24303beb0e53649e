package app.business

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

/** The business-info form view model (DI index 3), as this package names it. */
typealias BusinessFormState = businessform.BusinessFormState

/** The form's save (SaveClickHandler mode 0): the fields in BusinessFieldSelector's order, then where to go back. */
class SaveBusinessInfoEvent(
    val logo: String, val businessName: String, val name: String, val phone: String,
    val email: String?, val website: String?, val navController: NavController,
) : UiEvent

/** The form's state as the form body (BusinessFormContent.kt) names it: [logo] the picture shown, [address] the addresses. */
typealias BusinessInfoUiState = BusinessInfoState
val BusinessInfoState.logo get() = bmLogo
val BusinessInfoState.address get() = addresses

/**
 * The form view model as the form body uses it: removing the logo empties the logo path the save reads ([logoPath])
 * and drops the picture (DismissEvent); an address edit hands the whole new list over (AddressesChanged).
 */
class BusinessInfoViewModel(val form: BusinessFormState, private val logoPath: MutableState<String>) {
    fun removeLogo() {
        logoPath.value = ""
        form.submit(DismissEvent())
    }

    fun updateAddress(addresses: List<String>) = form.submit(AddressesChanged(addresses))
}
