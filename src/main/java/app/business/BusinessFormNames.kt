package app.business

import androidx.navigation.NavController

/** The business-info form view model (DI index 3), as this package names it. */
typealias BusinessFormState = businessform.BusinessFormState

/** The form's save (SaveClickHandler mode 0): the fields in BusinessFieldSelector's order, then where to go back. */
class SaveBusinessInfoEvent(
    val logo: String, val businessName: String, val name: String, val phone: String,
    val email: String?, val website: String?, val navController: NavController,
) : UiEvent
