/*
 * Wires a real BillingManager, PreferenceStorage and CynezaManager around the paywall's
 * SubscriptionViewModel. It seeds the store's owned purchases with one for productId and buys it
 * through the view model. The purchase list on BillingClient is shared across tests, so clearStore
 * empties it after each one.
 */
package app.premium

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.cyneza.CynezaManager
import app.datastore2.PreferenceFlow
import app.datastore2.PreferenceStorage
import app.remoteconfig.SubscriptionPackage
import app.store.continuation.BillingManager
import co.garrebex.base.data.remote_config.RemoteConfigSubscription
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Buying from the paywall's view model when the store hands the purchase back (the branch no start test reaches: the
// billing stand-in answers unpaid): continue -> ShowPurchaseEvent -> purchaseFlow -> CynezaManager.launchPurchaseFlow
// -> the billing stand-in -> BillingManager's listener -> handlePurchase -> PurchaseRestorer -> premium, saved in the preferences.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PurchaseFlowTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val storage = PreferenceStorage(context)
    private val billing = BillingManager(context)
    private val cyneza = CynezaManager(context, storage, billing)
    /**
     * A started activity for the purchase launch, which ShowPurchaseEvent carries.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The same id is queried from the store, named in the remote-config entry and held by the
     * seeded purchase.
     */
    private val productId = "invoice.sub.monthly_1"

    @After
    fun clearStore() = BillingClient.ownedPurchases.clear()

    /**
     * Each round moves the main looper 50 ms and sleeps 10 ms so background work can post back; 40
     * rounds by default.
     */
    private fun idle(times: Int = 40) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        Thread.sleep(10)
    }

    private fun paywall(): Pair<SubscriptionViewModel, SubscriptionPackage> {
        // single() fails unless the store returns exactly one product for the id.
        val product = runBlocking { billing.queryProducts(listOf(productId), emptyList()) }.single()
        val vm = SubscriptionViewModel(cyneza).apply { config = SubscriptionArg("Sub", "share", true) }
        return vm to SubscriptionPackage(product, RemoteConfigSubscription(id = "1", productId = productId, name = "Monthly", subName = null, isActive = true))
    }

    /**
     * Reads the first value of the saved preferences, so the check is on what was persisted, not
     * on the manager's in-memory state.
     */
    private fun storedPremium() = runBlocking { PreferenceFlow(storage.dataStore(context).data, 1).first() } as Boolean

    @Test
    fun buyingWhatTheStoreHoldsForATestMakesTheUserPremium() {
        BillingClient.ownedPurchases.add(Purchase(listOf(productId), "token-1"))
        val (vm, pkg) = paywall()
        vm.onAction(ShowPurchaseEvent(pkg, activity))
        // Up to 20 rounds of 10 idles each, idling no further once premium is set.
        repeat(20) { if (!cyneza.stateView.value.isPremium) idle(10) }
        assertTrue(cyneza.stateView.value.isPremium)
        assertTrue(storedPremium())
    }
}
