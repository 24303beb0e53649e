package co.garrebex.base

import androidx.test.core.app.ApplicationProvider
import app.cyneza.CynezaManager
import app.datastore2.PreferenceStorage
import app.di.CoreComponent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

// A free user (the billing stand-in answers unpaid) meets the paywalls; only this test puts a purchase in the store.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PremiumStartTest : Launch() {
    private val component get() = ApplicationProvider.getApplicationContext<App>().generatedComponent() as CoreComponent
    private fun premium() = (component.factory1.get() as CynezaManager).stateView.value.isPremium


    private fun paywall(): android.view.View {
        introSeen()
        return launch().apply { waitFor("Restore"); waitFor("Yearly") }
    }

    // A later start of a free user shows the intro paywall; buying the package picked goes to the store for its product.
    @Test fun buyingWithTheBillingStandInUnpaidKeepsTheUserFree() {
        val root = paywall()
        root.snap("premium_paywall")
        root.click("Yearly")
        root.click("Continue")
        assertEquals("invoice.sub.yearly_1", (component.factory1.get() as CynezaManager).productId)
        assertFalse(premium())
        assertTrue("Restore" in root.texts())
        root.snap("premium_buy_unpaid")
    }

    // The store holds a purchase (put there by this test): Restore applies it and leads home.
    @Test fun aPurchaseThenRestoreMakesTheUserPremiumAndLeadsHome() {
        val root = paywall()
        BillingClient.ownedPurchases.add(Purchase(listOf("invoice.sub.yearly_1"), "token-1"))
        root.click("Restore")
        root.waitFor("New invoice")
        assertTrue(premium())
        root.snap("premium_restored")
    }

    // The first new invoice is saved (its detail opens); the next one leads to the paywall with all its packages.
    @Test fun pastTheFreeQuotaANewInvoiceLeadsToThePaywall() {
        val root = home()
        root.click("New invoice")
        root.click("Create invoice")
        root.waitFor("Share")
        back()
        root.click("New invoice")
        root.click("Create invoice")
        root.waitFor("Lifetime")
        root.snap("premium_quota")
    }

    // Share, send (the PDF export) and print of a new invoice, and convert of a new estimate, each lead to the paywall.
    private fun created(document: String) = home().apply { if (document == "estimate") click("Estimates"); click("New $document"); click("Create $document"); waitFor("Print") }

    @Test fun shareOfAFreeUserLeadsToThePaywall() = created("invoice").run { click("Share"); waitFor("Lifetime"); snap("premium_gate_share") }

    @Test fun sendOfAFreeUserLeadsToThePaywall() = created("invoice").run { click("Send invoice"); waitFor("Lifetime") }

    @Test fun printOfAFreeUserLeadsToThePaywall() = created("invoice").run { click("Print"); waitFor("Lifetime") }

    @Test fun convertOfAFreeUserLeadsToThePaywall() = created("estimate").run { click("Convert to invoice"); waitFor("Lifetime"); snap("premium_gate_convert") }

    // The settings page's premium banner (free users only) leads to the paywall.
    @Test fun settingsPremiumBannerOfAFreeUserLeadsToThePaywall() {
        val root = settings()
        root.waitFor("Unlock all features, no ads")
        root.snap("premium_settings_banner")
        root.click("Upgrade now")
        root.waitFor("Lifetime")
    }
}
