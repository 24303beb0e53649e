/*
 * Saves a business-info row named Acme Shop through the data provider, then builds
 * BusinessInfoViewModel over the same data source, the payment-info store and an auth observer,
 * and draws SettingScreen. The test waits until the view state carries the business info, then
 * checks the header and the section labels.
 */
package app.settings

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.auth.AuthStateObserver
import app.auth.ui.BusinessInfoViewModel
import app.auth.ui.SettingState
import app.client.testNav
import app.client.waitUntil
import app.cyneza.CynezaManager
import app.datastore2.PreferenceStorage
import app.invoices.InvoiceTestSupport
import app.invoices.composeHost
import app.auth.ui.SettingScreen
import app.store.continuation.BillingManager
import app.usecase.SaveBusinessInfoParams
import auth.GoogleSignInHelper
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.firebase.auth.FirebaseAuth
import dataprovider.DataProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localdata.LocalDataSource
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import paymentprovider.PaymentInfoProvider
import paymentstore.PaymentInfoStore
import viewmodel.ViewModelShare

// The settings page as the DI builds its view model (idx 34): the stored business name shows in the header.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingScreenTest : InvoiceTestSupport() {
    @get:Rule(order = 0)
    val host = composeHost()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @After
    fun close() = db.close()

    @Test
    fun settingsShowTheBusinessAndTheSections() {
        // One data source over the test database is used for both the save and the view model, so
        // the view model reads the row that was just saved.
        val source = LocalDataSource(db.businessInfoDao())
        // first() inside runBlocking waits for the save flow's first emission, so the row is
        // written before the view model exists. The name is the third constructor argument.
        runBlocking { DataProvider(source, 1)(SaveBusinessInfoParams(BusinessInfoDto(null, null, "Acme Shop", "Ann", null, "a@b.c", null, null, 1L, 1L))).first() }
        // This single preference storage is shared by both CynezaManager instances below.
        val storage = PreferenceStorage(context)
        // The helper is only built to construct the AuthStateObserver; this test never signs in.
        val helper = GoogleSignInHelper(BeginSignInRequest.builder().build(), FirebaseAuth.instance, Identity.getAuthorizationClient(context), Identity.getSignInClient(context))
        val vm = BusinessInfoViewModel(CynezaManager(context, storage, BillingManager(context)), DataProvider(source, 0),
            PaymentInfoProvider(PaymentInfoStore(db.paymentInfoDao()), 0), AuthStateObserver(helper))
        // A second CynezaManager, with its own BillingManager, backs the shared view model that is
        // passed to the screen as main.
        val main = ViewModelShare(CynezaManager(context, storage, BillingManager(context)))
        compose.setContent { SettingScreen(testNav("setting_screen"), main, vm) }
        // The cast expects viewState to hold a SettingState. The wait ends once businessInfo is
        // loaded, so the header has a name to show.
        waitUntil { (vm.viewState.value as SettingState).businessInfo != null }
        compose.waitForIdle()
        compose.onNodeWithText("Acme Shop").assertExists()
        // Section labels are static text, so their presence shows the page was drawn past the
        // header.
        compose.onNodeWithText("Business information").assertExists()
        compose.onNodeWithText("Privacy policy").assertExists()
    }
}
