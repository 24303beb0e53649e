package app.business

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavHostController
import app.invoices.InvoiceTestSupport
import app.invoices.composeHost
import businessform.BusinessFormState
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import dataprovider.DataProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import localdata.LocalDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * PENDING: moves to src/test/java when app/account/ActionLambda.kt (and with it businessform.BusinessFormState) is in
 * the build (it passed against a stand-in ActionLambda in a scratch build).
 * The business-info form: the fields typed in, Done saves the record into Room through the form view model.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BusinessInfoFormTest : InvoiceTestSupport() {
    @get:Rule(order = 0)
    val host = composeHost()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @After
    fun close() = db.close()

    @Test
    fun doneSavesTheBusinessInfo() {
        val dto = BusinessInfoDto(null, null, "Old name", null, null, null, null, listOf("1 Main St"), null, null)
        val vm = BusinessFormState(DataProvider(LocalDataSource(db.businessInfoDao()), 1))
        compose.setContent { BusinessInfoScreen(NavHostController(context), dto, vm) }
        // The form's labels stand above its fields: a field is found by its placeholder or its text.
        fun field(text: String) = compose.onNode(hasSetTextAction() and hasText(text))
        field("Old name").performTextReplacement("Acme Paints")
        field("Name").performTextReplacement("Jo Smith")
        field("Phone").performTextReplacement("555 0100")
        field("Email").performTextReplacement("jo@acme.test")
        field("Website").performTextReplacement("acme.test")
        field("1 Main St").performTextReplacement("2 High St")
        compose.onNodeWithText("Done").performClick()
        val saved = await { runBlocking { db.businessInfoDao().getBusinessInfos().first() }.firstOrNull() }
        assertEquals(listOf("Acme Paints", "Jo Smith", "555 0100", "jo@acme.test", "acme.test"),
            listOf(saved.businessName, saved.name, saved.phone, saved.email, saved.website))
        assertEquals(listOf("2 High St"), saved.addresses)
    }
}
