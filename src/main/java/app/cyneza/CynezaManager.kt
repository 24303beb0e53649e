/*
 * Tracks whether the user is premium and which subscription packages are offered, publishes that
 * as a CynezaState through a StateFlow, and starts Play billing purchases. refreshSubscriptions
 * asks the billing manager for premium status and records it. It then reads two JSON lists from
 * remote config and matches their active entries to the queried store products. Finally it emits
 * the combined state. The mutable `state` field and `stateFlow` stay in step because every change
 * assigns a copy to `state` first and then pushes that copy into the flow. The init block wires
 * the billing manager's callbacks back into this manager.
 */
package app.cyneza

import android.app.Activity
import android.content.Context
import app.analytics.AnalyticsEvent
import app.billing.BillingException
import app.common.LogTags
import app.datastore2.PreferenceStorage
import app.diagnostics.PurchaseInfo
import app.diagnostics.AppState
import app.logging.Analytics
import app.remoteconfig.SubscriptionPackage
import app.serialization.JsonMapper
import app.store.continuation.BillingManager
import app.store.continuation.PurchaseListener
import app.tracking.AnalyticsTracker
import app.util.ThreadUtils
import co.garrebex.base.data.remote_config.RemoteConfigSubscription
import co.garrebex.mlstorekit.model.StoreProduct
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import cyneza.IdleState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class CynezaManager(
    context: Context,
    private val preferenceStorage: PreferenceStorage,
    private val billingManager: BillingManager
) {
    /**
     * With the Unconfined dispatcher, launched work runs on the caller's thread until its first
     * suspension point.
     */
    val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * Holds the same value as stateFlow; code that changes one must also change the other in the
     * same order as the existing updates.
     */
    var state = CynezaState(false, emptyList(), emptyList(), null)

    private val stateFlow = MutableStateFlow(state)
    val stateView = stateFlow.asStateFlow()

    /**
     * Starts at IdleState; nothing in this class writes to it afterwards.
     */
    val subscriptionFlow = MutableStateFlow<StoreState>(IdleState)
    val subscriptionView = subscriptionFlow.asStateFlow()

    var purchaseInfo = PurchaseInfo()

    var selectedOfferId = ""

    /**
     * Set by launchPurchaseFlow to the most recently requested product id, even when that lookup
     * then throws.
     */
    var productId = ""

    /** The product whose billing retry is pending; empty for none. */
    var retryProductId = ""

    val billingRepository get() = billingManager

    // Re-checks the premium state when invoked
    val purchaseListener: () -> Unit = {
        scope.launch { checkPremium() }
    }

    /**
     * Premium status is recorded before the package lists are built, so a purchased state can be
     * emitted before the lists are ready.
     */
    suspend fun refreshSubscriptions(products: List<StoreProduct>) {
        val purchasesProduct = billingManager.isPremium()

        onPurchaseCompleted(purchasesProduct)

        Analytics.tag("CynezaManager")
        products.map {
            it.name
        }.toString()
        ThreadUtils.logProducts()

        // A missing or malformed remote config value yields an empty list and a logged config
        // error, so the refresh still completes but offers no packages.
        val packages = try {
            Json.decodeFromString(
                ListSerializer(RemoteConfigSubscription.serializer()),
                Firebase.remoteConfig.getString("subscription_items")
            )
        } catch (e: Exception) {
            Analytics.tag(LogTags.REMOTE_CONFIG)
            ThreadUtils.logConfigError()
            emptyList()
        }
        val associatedPackages = packages.associate(products)

        // Unlike the main list, a failure here is swallowed without logging.
        val introPackages = try {
            Json.decodeFromString(
                ListSerializer(RemoteConfigSubscription.serializer()),
                Firebase.remoteConfig.getString("intro_subscription_items")
            )
        } catch (e: Exception) {
            emptyList()
        }

        val introAssociatedPackages = introPackages.associate(products)

        // The purchased field is kept from any earlier onPurchaseCompleted call; only the flag and
        // both package lists are replaced.
        state = state.copy(
            isPremium = purchasesProduct,
            introSubscriptionPackages = introAssociatedPackages,
            subscriptionPackages = associatedPackages,
        )
        stateFlow.update {
            state
        }
    }

    /**
     * Sorts entries by order, then drops any entry whose isActive is not true, including null, and
     * any whose productId has no queried product. Example: entries order 2 (active, product B) and
     * order 1 (active, product X not queried) leave just [B].
     */
    private fun List<RemoteConfigSubscription>.associate(products: List<StoreProduct>) = this.sortedBy { it.order }.mapNotNull { re ->
        if (re.isActive == true) {
            products.find { product -> product.productId == re.productId }?.let {
                SubscriptionPackage(it, re)
            }
        } else {
            null
        }
    }

    /**
     * A false value is only persisted; the state and flow keep any earlier isPremium of true.
     */
    suspend fun onPurchaseCompleted(isPurchased: Boolean) {
        preferenceStorage.setPremium(isPurchased)
        if (isPurchased) {
            scope.launch(Dispatchers.Main) {
                Analytics.tag("CynezaManager")
            }

            // Only the first returned purchase is kept; it is null when the query returns nothing.
            val products = billingManager.queryPurchases().firstOrNull()

            state = state.copy(
                isPremium = true,
                purchased = products
            )
            stateFlow.update {
                state
            }
        }
    }

    /**
     * Throws: BillingException, if the product isn't among the queried products
     */
    suspend fun launchPurchaseFlow(
        activity: Activity,
        productId: String,
        obfuscatedAccountId: String
    ) {
        Analytics.tag("CynezaManager")
        ThreadUtils.logPurchaseStart()

        this.productId = productId
        // The billing manager's product list must already be filled, or this throws before any
        // billing UI opens.
        val product = billingManager.indexOfProductId
            .find { it.productId == productId }
            ?: throw BillingException("$productId not found or function queryProducts wasn't called")

        // Only subscriptions get an offer token, taken from their first offer; other product types
        // pass null, which skips setOfferToken.
        val offerToken = if (product.productType == BillingClient.ProductType.SUBS) {
            product.subscriptionOfferDetails?.firstOrNull()?.offerToken
        } else null
        launchBillingFlow(activity, product, offerToken, obfuscatedAccountId)

        // after launched
        purchaseInfo.code?.let {
            // Captures the lowercase letters between "invoice.sub." and an underscore followed by
            // digits; "invoice.sub.monthly_3" gives "monthly", logged as "purchase_start_monthly".
            // A code that does not match logs nothing.
            val tag = """invoice\.sub\.([a-z]+)_\d+""".toRegex().find(it)?.groups?.get(1)?.value
            if (tag != null) {
                AnalyticsTracker.logEvent(
                    AnalyticsEvent(
                        "purchase_start_$tag",
                        JsonMapper.toMap(Json.encodeToJsonElement(PurchaseInfo.serializer(), purchaseInfo))
                            .toMutableMap()
                            .toMutableMap()
                    )
                )
            }
        }
    }

    /**
     * Builds parameters for exactly one product and hands them to the billing client; the result
     * of launchBillingFlow is not checked.
     */
    private fun launchBillingFlow(
        activity: Activity,
        productDetails: ProductDetails,
        offerToken: String?,
        obfuscatedAccountId: String
    ) {
        val billingFlowParamsBuilder = BillingFlowParams.newBuilder().apply {
            setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .apply {
                            if (offerToken != null) {
                                setOfferToken(offerToken)
                            }
                        }.build()
                )
            )
            setObfuscatedAccountId(obfuscatedAccountId)
        }.build()
        billingManager.billingClient.launchBillingFlow(
            activity, billingFlowParamsBuilder
        )
    }

    /**
     * A false result only returns false and leaves the stored premium flag and state unchanged.
     */
    suspend fun checkPremium(): Boolean {
        val purchases = billingManager.isPremium()
        purchases.takeIf { it }?.let {
            onPurchaseCompleted(true)
        }
        return purchases
    }

    init {
        // The store's purchases reach this manager; at start-up its products and packages load.
        billingManager.purchaseListener = PurchaseListener(this, purchaseListener)
        billingManager.listener = { SubscriptionLoader(this@CynezaManager).run() }
    }
}
