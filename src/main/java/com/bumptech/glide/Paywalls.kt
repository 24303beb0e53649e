/*
 * The subscription paywall. u collects the view model's state and the store's subscription state,
 * and starts initSubscription for the source. It also runs closeWhenSubscribed, intercepts back
 * presses and passes everything to t. t fixes the package list from the first state it sees and
 * chooses a starting package. It sets up a three-page banner pager with auto-scroll, observes the
 * lifecycle and tracks the source, then hands everything to SubscriptionContent in a scaffold with
 * no top or bottom bar. The remaining composables are pieces of that screen: c a round close
 * button, d a two-column feature grid, e the restore, terms and privacy links over the
 * subscription terms text, k a package list with its own selection, and s a banner pager with page
 * dots.
 */
package com.bumptech.glide

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.remoteconfig.SubscriptionPackage as PackageItem
import app.premium.PackageOption
import app.ui.utils.clickableNoRipple
import app.premium.defaultFeatures
import app.ui.utils.scaledDp
import app.ui.utils.scaledSp
import app.premium.findActivity
import icons.Glyph
import icons.GlyphIcon
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import app.ui.components.VerticalSpacer
import app.premium.collectState
import androidx.compose.runtime.saveable.rememberSaveable
import app.ui.scaffold.AppScaffold
import app.premium.PagerValue
import app.premium.PromoPage
import app.premium.SubscriptionMode
import app.premium.SubscriptionSource
import app.premium.SubscriptionState as SubscriptionUiState
import app.premium.SubscriptionViewModel
import app.premium.pagerPageSync as autoScrollBanners
import app.premium.closeWhenSubscribed
import app.premium.initSubscription
import app.premium.lifecycleCollector as observeLifecycle
import app.premium.preselectPackage
import app.premium.trackSource
import app.business.premiumContent as SubscriptionContent
import app.premium.AnimatorInfo
import app.premium.bannerAutoScroll
import app.premium.isSubscribed
import app.premium.packages
import app.premium.postAction
import app.premium.product
import app.premium.config
import app.ui.theme.AppColors as Palette
import app.ui.theme.AppColors as ThemeColors
import app.ui.text.AppText

// The paywall composables, moved here from e_2.kt (an R8-merged file of library internals).

@Composable
fun c(onClick: () -> Unit) {
    // A white overlay at 13% alpha, drawn as the close button's circular backdrop.
    val overlay = Color.White.copy(alpha = 0.13f)
    // The 12 dp padding comes first, so it sits outside the 32 dp circle. Since the click modifier
    // is appended after clip, only the inner circle is tappable.
    val modifier = Modifier.padding(scaledDp(12))
        .size(32.dp)
        .background(overlay, CircleShape)
        .clip(CircleShape)
    // The wrapper is kept until onClick changes, so the click modifier is not rebuilt on every
    // recomposition.
    val onTap = remember(onClick) { { onClick() } }
    Box(
        modifier = modifier.clickableNoRipple(onTap),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = Icons.Outlined.Close,
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = ThemeColors.content,
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun d(features: List<String>) {
    // Two columns across the screen width minus 32 dp; e.g. a 392 dp screen gives 180 dp per item.
    val itemWidth = ((LocalConfiguration.current.screenWidthDp - 32).toFloat() / 2).dp
    AppText(
        text = stringResource(R.string.feature_premium),
        fontSize = scaledSp(22),
        fontWeight = FontWeight.SemiBold,
    )
    // Each item is given itemWidth, so the FlowRow wraps after every two items whenever its own
    // width allows only two; for example, five features take three rows.
    FlowRow {
        for (feature in features) {
            Row(
                modifier = Modifier
                    .width(itemWidth)
                    .padding(top = scaledDp(12))
            ) {
                // A 16 dp glyph tinted with the primary colour comes before each feature's text.
                GlyphIcon(glyph = Glyph(61528), size = scaledDp(16), tint = Palette.primary)
                AppText(
                    modifier = Modifier.padding(start = scaledDp(4)),
                    text = feature,
                    fontSize = scaledSp(11),
                )
            }
        }
    }
}

@Composable
fun e(onClickRestore: () -> Unit, onClickTerms: () -> Unit, onClickPrivacy: () -> Unit) {
    // The link row and the terms text are centred horizontally in one column.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Row(
            modifier = Modifier.padding(vertical = scaledDp(12)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each link's wrapper is keyed on its own callback, so each one is replaced only when
            // that callback changes.
            val onRestore = remember(onClickRestore) { { onClickRestore() } }
            AppText(
                modifier = Modifier.clickableNoRipple(onRestore),
                text = stringResource(R.string.restore),
                fontSize = scaledSp(11),
            )
            // The separators are plain, untappable text between the three links.
            AppText(text = "   |   ", fontSize = scaledSp(11))
            val onTerms = remember(onClickTerms) { { onClickTerms() } }
            AppText(
                modifier = Modifier.clickableNoRipple(onTerms),
                text = stringResource(R.string.term_of_use),
                fontSize = scaledSp(11),
            )
            AppText(text = "   |   ", fontSize = scaledSp(11))
            val onPrivacy = remember(onClickPrivacy) { { onClickPrivacy() } }
            AppText(
                modifier = Modifier.clickableNoRipple(onPrivacy),
                text = stringResource(R.string.privacy_policy),
                fontSize = scaledSp(11),
            )
        }
        val context = LocalContext.current
        // The asset is opened and read in full each time e composes; use closes the reader
        // afterwards. If the file is absent, open throws an IOException.
        val terms = context.assets.open("text/subscription_tos.txt").bufferedReader().use { it.readText() }
        AppText(
            modifier = Modifier.padding(start = scaledDp(8), end = scaledDp(8), bottom = scaledDp(20)),
            text = terms,
            color = ThemeColors.content.copy(alpha = 0.7f),
            fontSize = scaledSp(10),
        )
    }
}

@Composable
fun k(packages: List<PackageItem>, selected: PackageItem?, onPressed: (PackageItem) -> Unit) {
    // The initial selection is taken once, so later changes to selected are ignored. When selected
    // is null, packages must not be empty, since first() throws on an empty list.
    val selection = remember { mutableStateOf(selected ?: packages.first()) }
    Column(modifier = Modifier.fillMaxWidth()) {
        // Selection compares product ids, so two packages sharing a product id would both show as
        // selected.
        packages.map { item ->
            PackageOption(
                selection.value.product.productId == item.product.productId,
                item,
                {
                    // The local selection changes before onPressed runs, so the tapped option is
                    // highlighted even if the caller ignores the callback.
                    selection.value = item
                    onPressed(item)
                },
            )
        }
    }
}

@Composable
fun s(data: List<*>, pagerState: PagerState) {
    // PromoPage gets the whole data list with the page index and picks its own content.
    HorizontalPager(state = pagerState) { page ->
        PromoPage(data, page)
    }
    VerticalSpacer()
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val pageCount = pagerState.pageCount
        // One dot is drawn per pager page, so the dot count always follows pageCount.
        for (index in 0 until pageCount) {
            val current = pagerState.currentPage
            // The current page's dot is black and 8 dp; all others use Palette.dotInactive and are
            // 4 dp.
            val dotColor = remember(current, index) {
                // Both remember blocks are keyed on the current page. For example, on page 1 of 3,
                // dot 1 is black and 8 dp, and dots 0 and 2 are grey and 4 dp.
                if (pagerState.currentPage == index) Color.Black else Palette.dotInactive
            }
            val dotSize = remember(pagerState.currentPage, index) {
                if (pagerState.currentPage == index) 8 else 4
            }
            // size comes last, so clip and background cover the dot itself, and the 4 dp padding
            // adds spacing around each dot.
            Box(
                modifier = Modifier
                    .padding(scaledDp(4))
                    .clip(CircleShape)
                    .background(dotColor, RectangleShape)
                    .size(dotSize.dp)
            )
        }
    }
}

@Composable
fun t(
    mode: SubscriptionMode,
    navController: NavHostController,
    uiState: SubscriptionUiState,
    onAction: (Any) -> Unit,
    isSubscribed: Boolean,
    source: SubscriptionSource,
    viewModel: SubscriptionViewModel,
    features: List<String> = defaultFeatures(),
) {
    val context = LocalContext.current
    // Packages are captured from the first uiState only; later updates to uiState.packages do not
    // reach this screen.
    val packages = remember { uiState.packages(mode) }
    val selected = remember {
        // Starts on the highlighted package. Only when none is highlighted does preselectPackage
        // run.
        mutableStateOf(packages.firstOrNull { it.config.isHighlighted == true })
    }
    // This only runs when there are packages and none is highlighted. It is keyed on
    // !isSubscribed, so preselectPackage runs again if the subscription status flips while
    // selected is still null.
    if (!packages.isEmpty() && selected.value == null) {
        LaunchedEffect(!isSubscribed) {
            preselectPackage(packages, selected)
        }
    }
    // Three fixed banner drawables; the pager below takes its page count, 3, from this list.
    val banners = remember {
        listOf(R.drawable.img_banner_sub_1, R.drawable.img_banner_sub_2, R.drawable.img_banner_sub_3)
    }
    val pagerState = rememberPagerState { banners.size }
    // rememberUpdatedState lets observeLifecycle, started once, always read the current lifecycle
    // owner.
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    // Created once with no key and handed to autoScrollBanners along with the pager state.
    val currentPage = remember { derivedStateOf(PagerValue(pagerState, 1)) }
    val activity: Activity? = LocalContext.current.findActivity()
    // Keyed on uiState.bannerAutoScroll. When that value changes, the running auto-scroll is
    // cancelled and a new one starts.
    LaunchedEffect(uiState.bannerAutoScroll) {
        autoScrollBanners(pagerState, currentPage)
    }
    LaunchedEffect(Unit) {
        observeLifecycle(onAction, lifecycleOwner, pagerState)
    }
    // rememberSaveable keeps this flag across configuration changes, so trackSource sees the saved
    // value rather than a fresh true.
    val shown = rememberSaveable { mutableStateOf(true) }
    LaunchedEffect(Unit) {
        trackSource(source, shown)
    }
    AppScaffold(
        navController = navController,
        containerColor = Color.White,
        showTopBar = false,
        showBottomBar = false,
    ) {
        // activity!! throws a NullPointerException when findActivity returns null.
        // SubscriptionContent returns a function that is then applied to the scaffold's inner
        // padding.
        SubscriptionContent(
            banners, pagerState, features, packages, onAction, selected, context, viewModel, activity!!, navController,
        )(it)
    }
}

@Composable
fun u(
    mode: SubscriptionMode = SubscriptionMode.SUBS,
    viewModel: SubscriptionViewModel = hiltViewModel(),
    source: SubscriptionSource,
    navController: NavHostController,
) {
    // Both states are read through .value below, so changes to either one recompose u and pass
    // fresh values to t.
    val uiState = collectState(viewModel.state)
    val storeState = collectState(viewModel.cynezaManager.stateView)
    // Keyed on source, so initSubscription runs again only when a different source is passed.
    LaunchedEffect(source) {
        initSubscription(viewModel, source)
    }
    // Keyed on the negated subscription flag, so closeWhenSubscribed restarts each time the
    // store's subscription status flips.
    LaunchedEffect(!storeState.value.isSubscribed) {
        closeWhenSubscribed(source, navController, storeState)
    }
    // Back presses are always intercepted on this screen.
    BackHandler(true) {
    }
    // t receives uiState.value on every recomposition, but it keeps the package list from the
    // first value only.
    t(
        mode = mode,
        navController = navController,
        uiState = uiState.value,
        onAction = viewModel::postAction,
        isSubscribed = storeState.value.isSubscribed,
        source = source,
        viewModel = viewModel,
    )
}
