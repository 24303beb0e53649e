/*
 * Opens settings from home and checks its rows: that they are shown, that the forms save and show
 * their values again, and that the outward rows start the expected Intent. started() takes the
 * next Intent recorded by the activity's shadow, so each call consumes one and a later call sees
 * only what came after. The logo test registers image bytes with the shadow content resolver
 * before the picker is answered. The business test reads the saved row directly from the database
 * obtained through the DI component.
 */
package co.garrebex.base

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.di.CoreComponent
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import co.garrebex.base.data.local.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

// The settings page reached from home's settings icon, its rows and where each leads.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsStartTest : Launch() {
    /**
     * This returns null when no Activity was started, which rateUsAsksForAReview relies on.
     */
    private fun started() = shadowOf(activity).nextStartedActivity

    @Test fun settingsPageShowsItsRows() {
        val root = settings()
        for (row in listOf("Payment information", "Clients", "Items", "Region", "Account", "Restore", "Rate us", "Share app", "Contact us", "Privacy policy", "Terms of use"))
            // The row is passed as the message, so a failure names the row that is missing.
            assertTrue(row, row in root.texts())
        root.snap("settings")
    }

    // The logo comes from the gallery (the picked content uri); Done saves and settings shows the business again.
    @Test fun businessInfoWithALogoIsSavedAndShownAgain() {
        val logo = Uri.parse("content://media/external/images/media/7")
        // A 40×40 bitmap filled red and encoded as PNG at quality 100, so the app receives
        // decodable image bytes.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Registering before the pick means that opening the uri yields these bytes.
        shadowOf(ApplicationProvider.getApplicationContext<App>().contentResolver).registerInputStream(logo, ByteArrayInputStream(png.toByteArray()))
        val root = settings()
        root.click("Business information")
        root.click("Add logo")
        // The picker's result carries the registered uri as its data.
        answer(Intent().setData(logo))
        root.type("Business name", "Acme Paints")
        root.type("Email", "jo@acme.test")
        root.snap("settings_business_info")
        root.click("Done")
        // Seeing the name on settings shows the page reads back the saved business.
        root.waitFor("Acme Paints")
        val db = (ApplicationProvider.getApplicationContext<App>().generatedComponent() as CoreComponent).factory10.get() as AppDatabase
        // single() asserts there is exactly one business info row, and !! requires it to be
        // non-null.
        val saved = runBlocking { db.businessInfoDao().getBusinessInfos().first() }.single()!!
        assertEquals("jo@acme.test", saved.email)
        // Only that some logo string was stored is checked, not its form.
        assertFalse(saved.logo.isNullOrBlank())
        root.snap("settings_business_saved")
    }

    // A bad payment e-mail is refused as the form checks it; a good one is saved and filled in again.
    @Test fun paymentInfoIsSavedFromSettings() {
        val root = settings()
        root.click("Payment information")
        // Field index 0 is filled. "pay@acme" has no dot in its domain, and the error must show
        // while typing, before Save.
        root.typeInto(0, "pay@acme")
        root.waitFor("Invalid email format")
        root.typeInto(0, "pay@acme.test")
        // Index 2 is the third field; the second field is left as it is.
        root.typeInto(2, "IBAN DE00 1234")
        root.click("Save")
        // Save returns to settings, recognised by its Business information row.
        root.waitFor("Business information")
        root.click("Payment information")
        root.waitFor("pay@acme.test")
        root.waitFor("IBAN DE00 1234")
        root.snap("settings_payment_info")
    }

    // The region page shows its rows with their values and the preview; Back returns to settings.
    @Test fun regionOpensTheRegionPage() {
        val root = settings()
        root.click("Region")
        // This checks that the page has really left settings before any values are checked.
        assertFalse("Business information" in root.texts())
        root.waitFor("Currency:")
        val texts = root.texts()
        // The backslash keeps $ literal in the Kotlin string, so the preview must show the amount
        // with its dollar sign.
        for (shown in listOf("Region", "Language:", "English (US)", "Tax year begins:", "January", "Currency:", "USD", "Date format:", "MM/DD/YY", "PREVIEW", "Invoice", "\$12.57"))
            assertTrue(shown, shown in texts)
        root.snap("settings_region")
        back()
        root.waitFor("Business information")
    }

    // The review flow (Play's stand-in) shows nothing and starts no Activity.
    @Test fun rateUsAsksForAReview() {
        val root = settings()
        root.click("Rate us")
        // Null means no Activity was launched.
        assertNull(started())
        root.waitFor("Business information")
        root.snap("settings_rate")
    }

    @Test fun shareAppSendsTheStoreLink() {
        val root = settings()
        root.click("Share app")
        val intent = started()
        assertEquals(Intent.ACTION_SEND, intent.action)
        // The link ends with this app's own package name, whatever that package is.
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=" + activity.packageName))
        root.snap("settings_share")
    }

    @Test fun policyLinksOpenThePolicyPages() {
        val root = settings()
        root.click("Privacy policy")
        // Action and data are compared as one pair. Each started() call consumes its Intent, so
        // the second read sees only the Terms link.
        assertEquals(Intent.ACTION_VIEW to "https://vendor.example/policies/", started().let { it.action to it.dataString })
        root.click("Terms of use")
        assertEquals(Intent.ACTION_VIEW to "https://vendor.example/policies/#tos", started().let { it.action to it.dataString })
        root.snap("settings_policies")
    }

    @Test fun contactUsWritesToSupport() {
        val root = settings()
        root.click("Contact us")
        val intent = started()
        // SENDTO with bare mailto: data, with the recipients carried separately in EXTRA_EMAIL.
        assertEquals(Intent.ACTION_SENDTO to "mailto:", intent.action to intent.dataString)
        assertEquals(listOf("support@app.example"), intent.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // The subject and the body carry the app's version from the manifest.
        assertEquals("[Android] ${activity.getString(R.string.app_name)} 1.0.3 - Support", intent.getStringExtra(Intent.EXTRA_SUBJECT))
        // The body must end with the version line.
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("App version: 1.0.3"))
        root.snap("settings_contact")
    }
}
