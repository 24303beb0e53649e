/*
 * Wraps the Play BillingClient. Purchase updates arrive in its listener and are processed on an IO
 * coroutine scope. The private owned() merges both product types into one deduplicated list of
 * completed purchases, and isPremium, queryPurchases and queryPurchasesNow all start from it.
 * Product queries add to a shared cache, and the products returned are rebuilt from the whole
 * cache. Acknowledgement turns the client's callback into a suspending result.
 */
package app.store.continuation

import android.content.Context
import co.garrebex.mlstorekit.StoreProductType
import co.garrebex.mlstorekit.model.PassPurchase
import co.garrebex.mlstorekit.model.StoreProduct
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The store: products, the user's purchases and the purchase listener, over the Play billing client.
 */
class BillingManager(context: Context) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the others.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * When null, failures reported by the update listener go nowhere.
     */
    var purchaseListener: PurchaseListener? = null
    /** Run once at start-up (AppInitializer); by default it applies the purchases the store holds. */
    var listener: suspend CoroutineScope.() -> Unit = { syncPurchases() }
    /** The product being bought. */
    var subscriptionDataKey = ""
    /** Product details by product id, as last queried. */
    val cache = LinkedHashMap<String, ProductDetails>()
    /**
     * LinkedHashMap keeps insertion order, and re-putting an id keeps its first position, so the
     * list covers every product cached so far.
     */
    val indexOfProductId: List<ProductDetails> get() = cache.values.toList()

    /**
     * A result of OK with a non-null list is processed. Any other code, or a null list, counts as
     * a failure.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(context).setListener { result, purchases ->
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Launched so that the billing callback returns at once while processing runs on IO.
            scope.launch { processPurchases(purchases) }
        } else {
            purchaseListener?.onPurchaseFailed?.invoke()
        }
    }.enablePendingPurchases().build()

    /**
     * Both types are queried, then purchases are deduplicated by token so one seen twice counts
     * once. Pending purchases are dropped.
     */
    private suspend fun owned(): List<Purchase> =
        listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP).flatMap {
            queryPurchases(QueryPurchasesParams.newBuilder().setProductType(it).build()).purchasesList
        }.distinctBy { it.purchaseToken }.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }

    /**
     * Only pending purchases or none give false.
     */
    suspend fun isPremium(): Boolean = owned().isNotEmpty()

    suspend fun queryPurchases(): List<PassPurchase> = owned().map { PassPurchase(it.products, it.purchaseToken) }

    /** Applies the purchases the store holds (each acknowledged, then handed to the listener). */
    suspend fun queryPurchasesNow() = processPurchases(owned())

    /**
     * Sends an acknowledge request and suspends until its callback; the result is true only for
     * OK.
     */
    suspend fun checkAcknowledged(purchaseToken: String): Boolean {
        val done = CompletableDeferred<Boolean>()
        billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()) {
            done.complete(it.responseCode == BillingClient.BillingResponseCode.OK)
        }
        return done.await()
    }

    /**
     * Each type with ids is queried separately (an empty list skips that type) and its results are
     * merged into the cache. The return value covers all cached products: after an earlier call
     * cached "b", queryProducts(["a"], []) returns a and b.
     */
    suspend fun queryProducts(subscriptions: List<String>, iaps: List<String>): List<StoreProduct> {
        for ((type, ids) in listOf(BillingClient.ProductType.SUBS to subscriptions, BillingClient.ProductType.INAPP to iaps)) {
            if (ids.isEmpty()) continue
            val products = ids.map { QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build() }
            val result = if (type == BillingClient.ProductType.SUBS) {
                querySubscriptions(QueryProductDetailsParams.newBuilder().setProductList(products).build())
            } else {
                queryProductDetails(QueryProductDetailsParams.newBuilder().setProductList(products).build())
            }
            // A null list leaves the cache unchanged, and unknown ids are simply absent.
            result.productDetailsList?.forEach { cache[it.productId] = it }
        }
        return indexOfProductId.map { it.toStoreProduct() }
    }

    /**
     * One-time products get an empty offer list; subscriptions get a null one-time price.
     */
    private fun ProductDetails.toStoreProduct() = StoreProduct(
        productId,
        name,
        description,
        if (productType == BillingClient.ProductType.SUBS) StoreProductType.SUBSCRIPTION else StoreProductType.ONETIME,
        subscriptionOfferDetails.orEmpty().map { offer ->
            StoreProduct.Offer(offer.offerToken, offer.pricingPhases.pricingPhaseList.map {
                // Play gives the price in micros, so 4.99 arrives as 4990000.
                StoreProduct.PricingPhase(it.formattedPrice, it.priceAmountMicros, it.priceCurrencyCode)
            })
        },
        oneTimePurchaseOfferDetails?.let { StoreProduct.PricingPhase(it.formattedPrice, it.priceAmountMicros, it.priceCurrencyCode) },
    )
}
