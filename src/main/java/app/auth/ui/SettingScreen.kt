package app.auth.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.account.ScreenContent
import app.ui.scaffold.AppScaffold
import app.ui.state.BottomSheetType
import invoice.ui.compose.InvoiceComposeLambda
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import viewmodel.ViewModelShare

@Composable
private fun TitleBar(title: Int) = Text(stringResource(title), Modifier.padding(16.dp), fontSize = 18.sp)

// Route setting_screen's body (T3.RouteScreenContent 1, through invoice.ui.helpers.i_2.q): its sections
// (SettingsContent) over what the settings view model loads; premium hides the banner.
@Composable
fun SettingScreen(navController: NavHostController, mainViewModel: ViewModelShare, viewModel: BusinessInfoViewModel = hiltViewModel()) {
    val state = viewModel.viewState.collectAsState()
    val store = mainViewModel.uiState.collectAsState()
    AppScaffold(navController, topBar = { TitleBar(R.string.setting) }) {
        Box(Modifier.padding(it)) { SettingsContent(state.value as SettingState, store.value.isPremium, navController)(it, currentComposer, 0) }
    }
}

// Route region's body (ComposableRouteDispatcher 4, through resources.ResourcesRoute): its title bar (ScreenContent 11),
// and the first commit's region body (InvoiceComposeLambda kind 2: language, tax year, currency and date format, then
// a preview). A row's click sets the sheet it names (StateUpdater 13-16); no sheet of the region page stands in the
// first commit, so nothing opens.
@Composable
fun RegionScreen(navController: NavHostController) {
    val sheet = remember { mutableStateOf<Any?>(BottomSheetType.None) }
    AppScaffold(navController, topBar = { ScreenContent(navController, 11).invoke(currentComposer, 0) }) {
        Box(Modifier.padding(it)) { InvoiceComposeLambda(sheet, 2)(this, currentComposer, 0) }
    }
}
