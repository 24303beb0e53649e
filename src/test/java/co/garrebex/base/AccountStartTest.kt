/*
 * Opens the settings screen through Launch's settings() and drives it by visible text. answer()
 * returns a result intent to the activity the screen started. Four flows are covered: Google
 * sign-in and sign-out, create-account validation, sign-in leading to password reset, and backup
 * followed by restore, which is checked against the app's own invoice DAO. Screens are saved with
 * snap() along the way, and Firebase is signed out after each test.
 */
package co.garrebex.base

import android.accounts.AccountManager
import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.di.CoreComponent
import app.invoice.usecase.GetInvoiceUseCase
import app.invoice.usecase.InsertInvoiceParams
import app.invoice.usecase.InvoiceDetailParams
import app.invoice.usecase.InvoiceIdParams
import app.invoice.usecase.InvoiceUseCase
import app.invoice2.InvoiceDaoHolder
import co.garrebex.base.data.local.database.AppDatabase
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The account jobs from settings: Google sign-in through the device's account chooser (the sign-in stand-in), the
// e-mail forms, and the backup to the Drive stand-in.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountStartTest : Launch() {
    /**
     * The result intent an account chooser returns: the chosen account's name under
     * KEY_ACCOUNT_NAME, which is the e-mail the screen later shows.
     */
    private val chosen = Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "shop.owner@gmail.com")

    /**
     * FirebaseAuth.instance is shared, so signing out stops one test's user from carrying into the
     * next.
     */
    @After fun signOut() = FirebaseAuth.instance.signOut()

    @Test fun googleSignInShowsTheEmailThenSignOut() {
        val root = settings()
        root.click("Account")
        root.click("Log in")
        // Delivers the chosen account to the activity the Log in tap started.
        answer(chosen)
        root.waitFor("shop.owner@gmail.com")
        root.snap("account_signed_in")
        root.click("Log out")
        // Log out is tapped twice before Log in comes back.
        root.click("Log out")
        root.waitFor("Log in")
        root.snap("account_signed_out")
    }

    @Test fun createAccountChecksItsFields() {
        val root = settings()
        root.click("Account")
        root.click("Create an account")
        // Fields go by index in screen order: e-mail, password, confirmation.
        root.typeInto(0, "not-an-email")
        // "short" has 5 characters, under the 8 needed; "other" then differs from it, so all three
        // errors show.
        root.typeInto(1, "short")
        root.typeInto(2, "other")
        root.click("Create an account")
        root.waitFor("Email is invalid!")
        root.waitFor("Password must be at least 8 characters!")
        root.waitFor("Password & Confirm Password does not match")
        root.snap("account_create_errors")
        root.typeInto(0, "shop.owner@gmail.com")
        // "secret123" has 9 characters, enough for the length rule, and both password fields
        // match.
        root.typeInto(1, "secret123")
        root.typeInto(2, "secret123")
        root.click("Create an account")
        // The filter catches each error text above, which ends in "!" or "does not match", so an
        // empty list means all three cleared.
        assertEquals(listOf<String>(), root.texts().filter { it.endsWith("!") || it.endsWith("does not match") })
        root.snap("account_create")
    }

    @Test fun signInFormLeadsToResetPassword() {
        val root = settings()
        root.click("Account")
        root.click("Sign in")
        // Waits for the sign-in form before typing into it.
        root.waitFor("Password")
        // Only the e-mail is filled, so the empty password also fails the 8-character rule.
        root.typeInto(0, "owner@")
        root.click("Sign in")
        root.waitFor("Email is invalid!")
        root.waitFor("Password must be at least 8 characters!")
        root.snap("account_sign_in")
        root.click("Forgot password")
        root.typeInto(0, "owner@")
        root.click("Continue")
        root.waitFor("Invalid email format")
        // The first commit's reset form shows its "sent" line from the start; a right e-mail clears the error.
        root.typeInto(0, "shop.owner@gmail.com")
        root.click("Continue")
        // Read right after the tap, with no wait.
        assertEquals(false, "Invalid email format" in root.texts())
        assertEquals(true, "We've sent you an email" in root.texts())
        root.snap("account_reset_password")
    }

    // Back up (signing in first), lose the invoice, restore: it is back, in the open list too; the last sync shows.
    @Test fun whatWasBackedUpComesBackOnRestore() {
        // The app's own AppDatabase, reached through CoreComponent's factory10, so rows written
        // here are the ones the screens back up and restore.
        val db = (ApplicationProvider.getApplicationContext<App>().generatedComponent() as CoreComponent).factory10.get() as AppDatabase
        val invoices = InvoiceDaoHolder(db.invoiceDao())
        // A null id lets the database assign one; the first emission, cast to Long, is that id.
        val id = runBlocking { InvoiceUseCase(invoices, 4)(InsertInvoiceParams(InvoiceDto.init().copy(id = null, code = "INV-7"))).first() } as Long
        val root = settings()
        root.click("Restore")
        root.click("Back up")
        answer(chosen)
        // The sync line uses today's date in the default locale's "dd MMM, yyyy" form.
        root.waitFor("Last sync time: " + SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(Date()))
        assertEquals("Backup successful!", ShadowToast.getTextOfLatestToast())
        // Called with the invoice's id; the null read on the next line shows the row is gone
        // before the restore.
        runBlocking { InvoiceUseCase(invoices, 1)(InvoiceIdParams(id)).first() }
        assertNull(runBlocking { GetInvoiceUseCase(invoices)(InvoiceDetailParams(id)).first() })
        root.click("Restore data")
        // The restore finishes after the tap, so the test polls for up to 60 seconds. It settles
        // between reads and stops as soon as the row is back.
        val end = System.currentTimeMillis() + 60_000
        while (runBlocking { GetInvoiceUseCase(invoices)(InvoiceDetailParams(id)).first() } == null && System.currentTimeMillis() < end) settle()
        // If the row never came back, !! throws here instead of the assertion failing on the code.
        assertEquals("INV-7", runBlocking { GetInvoiceUseCase(invoices)(InvoiceDetailParams(id)).first() }!!.code)
        root.snap("account_backup_restore")
        // The invoices list, open since the start, shows the restored invoice without a new launch.
        back()
        back()
        // INV-7 appears in the list only through the restore, since the row had been removed.
        root.waitFor("INV-7")
        root.snap("account_restored_in_list")
    }
}
