/*
 * Intro composes the intro from two view models and moves on. IntroRoute collects the intro view
 * model's state and the shared view model's premium flag. IntroScreen wraps the page content in a
 * restart group and registers IntroScreenLambda to compose it again. Intro builds the three pages
 * and a pager whose count comes from remembered state, which it shares with AutoScrollLambda along
 * with canScroll. Two effects restart on their keys, and the Continue button's click comes from
 * NavigationActionRunner.
 */
package app.onboarding.screen

import V.content
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import app.onboarding.IntroViewModel
import viewmodel.ViewModelShare
import app.auth.ui.NavigationActionRunner
import app.onboarding.AutoScrollLambda
import app.onboarding.IntroItem
import app.onboarding.IntroPageEventLambda
import app.onboarding.IntroScreenLambda
import app.onboarding.IntroState
import app.ui.utils.scaledDp
import invoice.maker.estimate.bill.simple.square.quickbooks.R

// The intro (route intro_screen): pages that move on each time the view model flips slideBannerFlag, an intro_N
// event per page shown, and a button that leaves for home (premium) or the intro paywall.
// Its restart scope runs the first commit's IntroScreenLambda (kind 0), which composes it again.
fun IntroScreen(navController: NavController, isPremium: Boolean, state: IntroState, composer: Composer, changed: Int) {
    // startRestartGroup and endRestartGroup must pair around the body. endRestartGroup returns
    // null when nothing read inside can trigger recomposition, hence the safe call before
    // updateScope.
    composer.startRestartGroup(-1474413513)
    composer.content { Intro(navController, isPremium, state) }
    // The cast requires a NavHostController: any other NavController implementation throws
    // ClassCastException here.
    composer.endRestartGroup()?.updateScope(IntroScreenLambda(navController as NavHostController, isPremium, state, changed))
}

// Routes intro_screen and onboarding_screen's body (T3.RouteScreenContent's last branch through p8.C_2.f;
// ComposableRouteDispatcher 5 through clientroutes.InvoiceRoute): the intro over its view model's state, premium
// read from the shared view model.
@Composable
fun IntroRoute(navController: NavController, mainViewModel: ViewModelShare, viewModel: IntroViewModel = hiltViewModel()) {
    // collectAsState subscribes to the flow, and each new value it emits recomposes this route.
    val state = viewModel.viewState.collectAsState()
    val store = mainViewModel.uiState.collectAsState()
    // The cast assumes viewState always holds an IntroState; any other value throws. changed is
    // passed as 0.
    IntroScreen(navController, store.value.isPremium, state.value as IntroState, currentComposer, 0)
}

@Composable
private fun Intro(navController: NavController, isPremium: Boolean, state: IntroState) {
    // The list is rebuilt on every composition, so the titles follow the current resources; the
    // pager indexes it by page, 0 to 2.
    val pages = listOf(
        IntroItem(R.drawable.img_banner_sub_1, stringResource(R.string.invoices), stringResource(R.string.create_invoice)),
        IntroItem(R.drawable.img_banner_sub_2, stringResource(R.string.estimates), stringResource(R.string.create_estimate)),
        IntroItem(R.drawable.img_banner_sub_3, stringResource(R.string.expense_tracker), stringResource(R.string.record_a_receipt_manually)),
    )
    // The count is remembered once from the first pages.size, which is 3. The pager reads it
    // through its lambda, so a later change to pageCount reaches the pager without recreating its
    // state.
    val pageCount = remember { mutableStateOf(pages.size) }
    val pagerState = rememberPagerState { pageCount.value }
    val canScroll = remember { mutableStateOf(true) }
    // Each change of slideBannerFlag cancels the running coroutine and starts a fresh
    // AutoScrollLambda run. For example, a flip from true to false restarts it.
    LaunchedEffect(state.slideBannerFlag) { AutoScrollLambda(pagerState, canScroll, pageCount)(this) }
    // Keyed on the current page, this runs once on entry for page 0 and again after every page
    // change.
    LaunchedEffect(pagerState.currentPage) { IntroPageEventLambda(pagerState)(this) }
    Column(Modifier.fillMaxSize().padding(scaledDp(24)), horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween) {
        // weight(1f) gives the pager all the height the button leaves, so the button stays at the
        // bottom.
        HorizontalPager(pagerState, Modifier.weight(1f)) { page ->
            Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center) {
                // contentDescription is null, so screen readers skip the image and read the title
                // and subtitle below it.
                Image(painterResource(pages[page].imageResId), contentDescription = null, Modifier.fillMaxWidth())
                Text(pages[page].title, Modifier.padding(top = scaledDp(24)), textAlign = TextAlign.Center)
                Text(pages[page].subTitle, textAlign = TextAlign.Center)
            }
        }
        // The click handler is rebuilt on each composition from the current premium flag.
        Button(onClick = NavigationActionRunner(isPremium, navController), Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.continue_string))
        }
    }
}
