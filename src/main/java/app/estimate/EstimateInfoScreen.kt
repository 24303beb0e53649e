package app.estimate

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.ui.common.TopAppBar
import app.ui.text.AppText
import app.ui.theme.AppColors
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import kotlinx.coroutines.CoroutineScope
import viewmodel.ViewModelShare

/**
 * The estimate detail (route estimate_info), as the first commit's parts draw it: the top bar (back, the estimate's
 * number, Delete) over EstimateScreenContent (the estimate, captured for share and print; convert, edit, share, print;
 * the delete confirm). SaveEstimateEffect sends the estimate's id once, and the view model follows the stored estimate
 * from then on. Convert, share and print lead a user who isn't premium to the paywall.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun EstimateInfoScreen(navController: NavHostController, argument: EstimateDto?, viewModelShare: ViewModelShare, viewModel: EstimateViewModel) {
    val state by viewModel.viewState.collectAsState()
    val isPremium = viewModelShare.uiState.collectAsState().value.isPremium
    val context = LocalContext.current
    val captureController = rememberCaptureController()
    val sheetState = rememberModalBottomSheetState()
    val showDialog = remember { mutableStateOf(false) }
    val loadEstimate = remember { mutableStateOf(true) }
    LaunchedEffect(argument?.id, block = SaveEstimateEffect(viewModel, argument, loadEstimate, null) as suspend CoroutineScope.() -> Unit)
    val estimate = state.estimate ?: argument
    // The PDF is cut into A4-proportioned pages of the screen's width.
    val width = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.roundToPx() }
    val content = EstimateScreenContent(captureController, estimate, sheetState, !isPremium, navController, viewModel, viewModelShare, state, context,
        width, width * 297f / 210f, showDialog)
    val deleteAction: @Composable RowScope.() -> Unit = {
        TextButton({ showDialog.value = true }) { AppText(stringResource(R.string.delete), color = AppColors.Delete) }
    }
    Scaffold(topBar = {
        TopAppBar(navController, stringResource(R.string.estimates) + " #" + estimate?.code.orEmpty(), null, false, false, null, null, deleteAction, null,
            currentComposer, 0, 0)
    }) { padding -> Box(Modifier.padding(padding)) { content(padding, currentComposer, 0) } }
}
