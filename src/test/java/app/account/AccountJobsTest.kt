package app.account

import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthResultFlow
import app.auth.AuthStateObserver
import app.createaccount.CreateAccountViewModel
import app.createaccount.SubmitAccount
import app.createaccount.UpdateConfirmPassword
import app.createaccount.UpdateEmail
import app.createaccount.UpdatePassword
import app.datastore2.PreferenceStorage
import app.invoice.usecase.GetInvoiceUseCase
import app.invoice.usecase.InsertInvoiceParams
import app.invoice.usecase.InvoiceDetailParams
import app.invoice.usecase.InvoiceIdParams
import app.invoice.usecase.InvoiceUseCase
import app.invoice2.InvoiceDaoHolder
import auth.GoogleSignInHelper
import clientrequestprovider.ClientRequestProvider
import co.garrebex.base.data.local.database.AppDatabase
import co.garrebex.base.data.local.dto.auth.UserInfoDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.firebase.auth.FirebaseAuth
import config.ConfigProvider
import drive.DriveBackupRequest
import drive.DriveRestoreRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import request.ClientRequest

// The account jobs through the program's own use cases and the stand-ins (the view models wait for
// ActionLambda.kt and ViewModelShare to come into the build).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountJobsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val helper = GoogleSignInHelper(
        BeginSignInRequest.builder().build(), FirebaseAuth.instance,
        Identity.getAuthorizationClient(context), Identity.getSignInClient(context)
    )

    @After
    fun signOut() = FirebaseAuth.instance.signOut()

    private fun <P, R> run(useCase: invoice.ui.helpers.UiHelpers<P, R>, params: P) = runBlocking { useCase(params).first() }

    @Test
    fun googleSignInThroughTheAccountChooserThenSignOut() {
        assertNull(run(AuthStateObserver(helper), Unit))
        assertTrue(run(AuthResultFlow(helper, 3), Unit) is IntentSender)
        // The account chooser answers with the account picked on the device.
        val chosen = Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "shop.owner@gmail.com")
        assertEquals(UserInfoDto("shop.owner@gmail.com"), run(AuthResultFlow(helper, 2), chosen))
        assertEquals(UserInfoDto("shop.owner@gmail.com"), run(AuthStateObserver(helper), Unit))
        run(AuthResultFlow(helper, 4), Unit)
        assertNull(run(AuthStateObserver(helper), Unit))
    }

    @Test
    fun createAccountFieldChecks() {
        val vm = CreateAccountViewModel()
        vm.handleAction(UpdateEmail("not-an-email"))
        vm.handleAction(UpdatePassword("short"))
        vm.handleAction(UpdateConfirmPassword("other"))
        vm.handleAction(SubmitAccount)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        vm.viewState.value.let {
            assertEquals("Email is invalid!", it.emailError)
            assertEquals("Password must be at least 8 characters!", it.passwordError)
            assertEquals("Password & Confirm Password does not match", it.confirmPasswordError)
        }
        vm.handleAction(UpdateEmail("shop.owner@gmail.com"))
        vm.handleAction(UpdatePassword("secret123"))
        vm.handleAction(UpdateConfirmPassword("secret123"))
        vm.handleAction(SubmitAccount)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        vm.viewState.value.let {
            assertNull(it.emailError)
            assertNull(it.passwordError)
            assertNull(it.confirmPasswordError)
        }
    }

    @Test
    fun backUpToDriveThenRestoreBringsTheInvoiceBack() {
        val db = Room.databaseBuilder(context, AppDatabase::class.java, ClientRequest.NAME).build()
        val invoices = InvoiceDaoHolder(db.invoiceDao())
        val id = run(InvoiceUseCase(invoices, 4), InsertInvoiceParams(InvoiceDto.init().copy(id = null, code = "INV-7"))) as Long
        val credential = GoogleAccountCredential(context, "oauth2: https://www.googleapis.com/auth/drive.file")
        credential.accountName = "shop.owner@gmail.com"
        val drive = Drive.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance(), credential).build()
        val clientRequest = ClientRequest(context)

        assertEquals("success", run(ClientRequestProvider(clientRequest, 0), DriveBackupRequest(drive, null)))
        assertEquals(1, drive.files().list().execute().files.size)
        val prefs = PreferenceStorage(context)
        val now = run(ConfigProvider(prefs, 3), Unit) as Long
        assertEquals(now, run(ConfigProvider(prefs, 0), Unit))

        run(InvoiceUseCase(invoices, 1), InvoiceIdParams(id))
        assertNull(run(GetInvoiceUseCase(invoices), InvoiceDetailParams(id)))
        assertEquals("success", run(ClientRequestProvider(clientRequest, 1), DriveRestoreRequest(drive, null)))
        assertEquals("INV-7", run(GetInvoiceUseCase(invoices), InvoiceDetailParams(id))!!.code)
        db.close()
    }
}
