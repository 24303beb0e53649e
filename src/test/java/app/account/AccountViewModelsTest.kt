package app.account

import android.accounts.AccountManager
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthResultFlow
import app.auth.AuthStateObserver
import app.cyneza.CynezaManager
import app.store.continuation.BillingManager
import app.datastore2.PreferenceStorage
import app.drive.backup.BackupAction
import app.drive.backup.BackupViewModel
import app.drive.backup.SetLauncherEvent
import app.invoice.usecase.GetInvoiceUseCase
import app.invoice.usecase.InsertInvoiceParams
import app.invoice.usecase.InvoiceDetailParams
import app.invoice.usecase.InvoiceIdParams
import app.invoice.usecase.InvoiceUseCase
import app.invoice2.InvoiceDaoHolder
import auth.GoogleSignInHelper
import clientrequestprovider.ClientRequestProvider
import co.garrebex.base.data.local.database.AppDatabase
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.firebase.auth.FirebaseAuth
import config.ConfigProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import request.ClientRequest
import viewmodel.ViewModelShare

// The account and backup view models as the program joins them (needs ActionLambda.kt and ViewModelShare in the build).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountViewModelsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val helper = GoogleSignInHelper(
        BeginSignInRequest.builder().build(), FirebaseAuth.instance,
        Identity.getAuthorizationClient(context), Identity.getSignInClient(context)
    )

    // Keeps what it was asked to launch, as the activity would show it.
    private class Launcher : ActivityResultLauncher<IntentSenderRequest>() {
        var launched: IntentSenderRequest? = null
        override fun launch(input: IntentSenderRequest, options: ActivityOptionsCompat?) { launched = input }
        override fun unregister() {}
        override val contract: ActivityResultContract<IntentSenderRequest, *> get() = throw UnsupportedOperationException()
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("condition not reached")
    }

    @After
    fun signOut() = FirebaseAuth.instance.signOut()

    @Test
    fun googleSignInShowsTheEmailAndSignOutClearsIt() {
        val vm = StateMachineViewModel(AuthStateObserver(helper), AuthResultFlow(helper, 3), AuthResultFlow(helper, 4), AuthResultFlow(helper, 2))
        val email = { (vm.viewState.value as AccountState).email }
        val launcher = Launcher()
        vm.applyState(SignInGoogle(launcher))
        waitFor { launcher.launched != null }
        // The account chooser answers with the account picked on the device.
        SignInResultHandler(vm, 0)(ActivityResult(Activity.RESULT_OK, Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "shop.owner@gmail.com")))
        waitFor { email() == "shop.owner@gmail.com" }
        vm.handleAction(ConfirmAction)
        waitFor { email() == null }
        assertNull(FirebaseAuth.instance.currentUser)
    }

    @Test
    fun backUpThenRestoreBringsTheInvoiceBackAndSetsTheLastSync() {
        val db = Room.databaseBuilder(context, AppDatabase::class.java, ClientRequest.NAME).build()
        val invoices = InvoiceDaoHolder(db.invoiceDao())
        val id = runBlocking { InvoiceUseCase(invoices, 4)(InsertInvoiceParams(InvoiceDto.init().copy(id = null, code = "INV-7"))).first() } as Long
        runBlocking { helper.signInWithIntent(Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "shop.owner@gmail.com")) }
        val prefs = PreferenceStorage(context)
        val clientRequest = ClientRequest(context)
        val vm = BackupViewModel(
            AuthStateObserver(helper), GoogleAccountCredential(context, "oauth2: https://www.googleapis.com/auth/drive.file"),
            AuthResultFlow(helper, 3), AuthResultFlow(helper, 4), AuthResultFlow(helper, 2), AuthResultFlow(helper, 0), AuthResultFlow(helper, 1),
            ClientRequestProvider(clientRequest, 0), ClientRequestProvider(clientRequest, 1), ConfigProvider(prefs, 0), ConfigProvider(prefs, 3),
        )
        val main = ViewModelShare(CynezaManager(context, prefs, BillingManager(context)))
        vm.dispatchAction(SetLauncherEvent(Launcher(), Launcher(), null))
        waitFor { vm.viewState.value.email == "shop.owner@gmail.com" }
        BackupAction(vm, context, main, 0)()
        waitFor { vm.viewState.value.lastSyncData != 0L && !vm.isLoading.value }
        runBlocking { InvoiceUseCase(invoices, 1)(InvoiceIdParams(id)).first() }
        BackupAction(vm, context, main, 1)()
        waitFor { main.refreshKey.value == 1 && !vm.isLoading.value }
        assertEquals("INV-7", runBlocking { GetInvoiceUseCase(invoices)(InvoiceDetailParams(id)).first() }!!.code)
        db.close()
    }
}
