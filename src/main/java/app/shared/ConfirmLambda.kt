package app.shared

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.estimate.DataRefreshedEvent
import app.estimate.EstimateViewModel

/**
 * The delete confirm of the estimate detail (kind 8: app/invoice/attachment/ClickAction.kt's kind 8, out of the build
 * yet, does the same): deletes the estimate shown (the view model then leaves the screen) and closes the dialog.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ConfirmLambda(viewModel: EstimateViewModel, navController: NavHostController, dialogState: MutableState<*>, kind: Int): () -> Unit = {
    viewModel.handleAction(DataRefreshedEvent(navController))
    (dialogState as MutableState<Boolean>).value = false
}
