package app.premium

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.cyneza.CynezaState
import app.remoteconfig.SubscriptionPackage
import app.ui.text.AppText
import app.ui.theme.AppColors
import app.ui.utils.scaledDp
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow

// The names the paywall composables (com/bumptech/glide/Paywalls.kt, app/business/PremiumContent.kt) call the
// premium pieces by.

/** Which paywall: the one any screen opens (subscription packages) or the one after the intro (intro packages). */
enum class SubscriptionMode { SUBS, INTRO }

/** The paywall's route argument; the route may come without one. */
typealias SubscriptionSource = SubscriptionArg?

fun SubscriptionState.packages(mode: SubscriptionMode): List<SubscriptionPackage> =
    if (mode == SubscriptionMode.INTRO) introSubscriptionPackages else subscriptionPackages.orEmpty()

// statePolling flips isLoading every 2 s: each flip moves the banner pager on.
val SubscriptionState.bannerAutoScroll get() = isLoading

val SubscriptionViewModel.state get() = viewState
fun SubscriptionViewModel.postAction(action: Any) { if (action is UiEvent) onAction(action) }
fun SubscriptionViewModel.onContinueClick(activity: Activity, context: Context, packages: List<SubscriptionPackage>, selected: SubscriptionPackage?) =
    continueAction(packages, context, mutableStateOf(selected), this, activity)()

val CynezaState.isSubscribed get() = isPremium
val SubscriptionPackage.product get() = storeProduct
val SubscriptionPackage.config get() = remoteSubscription
val SubscriptionPackage.subscription get() = remoteSubscription

@Composable
fun <T> collectState(flow: StateFlow<T>): State<T> = flow.collectAsState()

fun Context.findActivity(): Activity? = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.findActivity()

/** The banner pager's page count, for pagerPageSync. */
fun PagerValue(pagerState: PagerState, kind: Int): () -> Int = { pagerState.pageCount }

@Suppress("UNCHECKED_CAST")
private suspend fun runBody(block: Any) = coroutineScope { (block as suspend CoroutineScope.() -> Any?)(this) }

suspend fun initSubscription(viewModel: SubscriptionViewModel, source: SubscriptionSource) =
    runBody(PendingStateAssignContinuation(viewModel, source, null))
suspend fun closeWhenSubscribed(source: SubscriptionSource, navController: NavHostController, storeState: State<CynezaState>) =
    runBody(BannerShowContinuation(source, navController, storeState, null))
suspend fun preselectPackage(packages: List<SubscriptionPackage>, selected: MutableState<SubscriptionPackage?>) =
    runBody(FirstItemUpdater(packages, selected, null))
/** The banner pager's drags, collected in a scope of their own (ScopedLaunchContinuation launches the collection). */
internal suspend fun collectPagerPages(pagerState: PagerState, onEvent: (UiEvent) -> Unit) =
    runBody(ScopedLaunchContinuation(pagerState, onEvent, null))
suspend fun trackSource(source: SubscriptionSource, shown: MutableState<Boolean>) =
    runBody(PremiumEventContinuation(source, shown, null))

/** One banner of the paywall's pager. */
@Composable
fun PromoPage(data: List<*>, page: Int) = Image(
    painterResource(data[page] as Int), null, Modifier.fillMaxWidth().padding(top = 40.dp), contentScale = ContentScale.FillWidth,
)

/** What premium gives, listed under "Feature premium". */
@Composable
fun defaultFeatures() = listOf(
    R.string.unlimited_invoices, R.string.unlimited_estimates, R.string.export_reports,
    R.string.print_and_share, R.string.no_ads, R.string.premium_support,
).map { stringResource(it) }

/** One package to pick: its name and price, outlined in the accent colour when picked. */
@Composable
fun PackageOption(selected: Boolean, item: SubscriptionPackage, onClick: () -> Unit) = Row(
    Modifier.fillMaxWidth().padding(top = scaledDp(8))
        .border(if (selected) 2.dp else 1.dp, if (selected) AppColors.primary else AppColors.border, RoundedCornerShape(12.dp))
        .clickable(onClick = onClick).padding(scaledDp(12)),
) {
    Column(Modifier.weight(1f)) {
        AppText(item.remoteSubscription.name ?: item.storeProduct.name, fontWeight = FontWeight.SemiBold)
        item.remoteSubscription.subName?.let { AppText(it, color = AppColors.textSecondary) }
    }
    AppText(item.getFormattedPrice(), fontWeight = FontWeight.SemiBold)
}
