package app.estimate.invoice

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavHostController

/**
 * SubmitAction under the argument names its first-commit caller, NewInvoiceScreen, gives: the first-launch flag is
 * whether create needs the subscription, the dates and number are the issued date, due date and code, selectedTab the
 * request for the client's signature. The controller NavHost hands the screen is a NavHostController.
 */
fun SubmitAction(
    isScreenFirstLaunch: Boolean,
    eventHandler: NavController,
    isEstimate: Boolean,
    actions: NewInvoiceViewModel,
    invoiceDate: MutableState<Long?>,
    dueDate: MutableState<Long?>,
    invoiceNumber: MutableState<String?>,
    selectedTab: MutableState<Boolean>,
) = SubmitAction(
    requiresSubscription = isScreenFirstLaunch, navController = eventHandler as NavHostController, isEstimate = isEstimate, viewModel = actions,
    issuedDateState = invoiceDate, dueDateState = dueDate, codeState = invoiceNumber, requestSignatureClientState = selectedTab,
)
