package app.premium

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.client.testNav
import app.client.waitUntil
import app.cyneza.CynezaManager
import app.datastore2.PreferenceStorage
import app.invoices.composeHost
import app.store.continuation.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// The paywall on screen (com.bumptech.glide.u over premiumContent): the remote-config package with its store price,
// buying through the unpaid billing stand-in keeps the user free and the paywall open; restoring what the store
// holds makes the user premium and the paywall closes.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class PaywallScreenTest {
    @get:Rule(order = 0)
    val host = composeHost()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val productId = "invoice.sub.monthly_1"

    @After
    fun clearStore() = BillingClient.ownedPurchases.clear()

    @Test
    fun buyUnpaidStaysThenRestoreClosesThePaywall() {
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<Application>()
        val billing = BillingManager(context)
        val cyneza = CynezaManager(context, PreferenceStorage(context), billing)
        Firebase.remoteConfig.setDefaultsAsync(mapOf("subscription_items" to
            """[{"id":"1","productId":"$productId","name":"Monthly","subName":"Billed every month","isActive":true,"buttonText":"Subscribe now","tag":"Cancel anytime"}]"""))
        runBlocking { cyneza.refreshSubscriptions(billing.queryProducts(listOf(productId), emptyList())) }
        val viewModel = SubscriptionViewModel(cyneza)
        val nav = testNav("home_screen", "subscription_screen")
        var view: android.view.View? = null
        compose.setContent {
            view = LocalView.current
            com.bumptech.glide.u(viewModel = viewModel, source = SubscriptionArg("Sub", "share", true), navController = nav)
        }
        compose.onNodeWithText("Monthly").assertExists()
        compose.onNodeWithText("Cancel anytime").assertExists()
        view!!.let { v ->
            val bmp = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
            v.draw(Canvas(bmp))
            File("target/screenshots").mkdirs()
            File("target/screenshots/paywall.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        compose.onNodeWithText("Subscribe now").performScrollTo().performClick()
        waitUntil { cyneza.productId == productId }
        compose.waitForIdle()
        assertFalse(cyneza.stateView.value.isPremium)
        assertEquals("subscription_screen", nav.currentDestination?.route)

        BillingClient.ownedPurchases.add(Purchase(listOf(productId), "token-1"))
        compose.onNodeWithText("Restore").performScrollTo().performClick()
        waitUntil { cyneza.stateView.value.isPremium }
        compose.waitForIdle()
        waitUntil { nav.currentDestination?.route == "home_screen" }
    }
}
