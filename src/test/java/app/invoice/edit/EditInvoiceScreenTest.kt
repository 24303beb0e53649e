/*
 * Opens the invoice editor through a real navigation call with a stored invoice. It checks that
 * the editor loads the total and shows the code, and that after Save it returns to the start route
 * with the stored total unchanged. The navigation graph is set in the composition and the navigate
 * call runs on idle. The view model's state and the current route are polled between UI steps.
 */
package app.invoice.edit

import android.app.Application
import android.net.Uri
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.cyneza.CynezaManager
import app.datastore2.PreferenceStorage
import app.estimate2.EstimateWriter
import app.invoice.usecase.GetInvoiceUseCase
import app.invoice.usecase.InvoiceDetailParams
import app.invoice.usecase.InvoiceUseCase
import app.invoices.InvoiceTestSupport
import app.invoices.composeHost
import app.preference.usecase.PreferenceUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.EstimateRepository
import app.store.continuation.BillingManager
import viewmodel.ViewModelShare

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditInvoiceScreenTest : InvoiceTestSupport() {
    /**
     * Order 0 makes the host rule wrap the compose rule at order 1.
     */
    @get:Rule(order = 0)
    val host = composeHost()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @After
    fun close() = db.close()

    @Test
    fun editScreenLoadsTheInvoiceAndSaves() {
        val drafted = invoice("INV-E", 1_000L, 2_000L, 80.0, "unpaid")
        val saved = drafted.copy(id = insert(drafted))
        val vm = InvoiceEditViewModel(InvoiceUseCase(invoices, 4), EstimateWriter(EstimateRepository(db.estimateDao()), 3), PreferenceUseCase(PreferenceStorage(context), 2))
        val share = ViewModelShare(CynezaManager(context, PreferenceStorage(context), BillingManager(context)))
        lateinit var nav: NavHostController
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, "home") {
                composable("home") {}
                // The route declares its argument, but the composable passes saved itself, so the
                // encoded argument only has to form a valid route.
                composable("edit_invoice?parametersArg={parametersArg}", listOf(navArgument("parametersArg") { nullable = true })) {
                    app.invoice.editor.InvoiceEditorRoute(nav, saved, false, share, vm)
                }
            }
        }
        compose.runOnIdle {
            // The JSON is URL-encoded because it sits inside the route string as a query value.
            nav.navigate("edit_invoice?parametersArg=" + Uri.encode(Json.encodeToString(EditInvoiceArg.serializer(), EditInvoiceArg(false, saved))))
        }
        compose.waitForIdle()
        // 80.0 is the figure given to invoice() and the total read back at the end, so a positive
        // total means the editor has loaded the invoice.
        await { (vm.viewState.value as EditInvoiceState).total?.takeIf { it > 0 } }
        compose.waitForIdle()
        compose.onNodeWithText("INV-E").assertExists()
        compose.onNodeWithText("Save").performClick()
        compose.waitForIdle()
        // Saving pops back to home, and only then is the database read.
        await { nav.currentDestination?.route?.takeIf { it == "home" } }
        // Nothing was edited, so the stored total is still the 80.0 the invoice started with.
        assertEquals(80.0, runBlocking { GetInvoiceUseCase(invoices)(InvoiceDetailParams(saved.id)).first() }!!.total!!, 0.001)
    }
}
