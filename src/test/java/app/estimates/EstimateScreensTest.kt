package app.estimates

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.room.Room
import app.datastore2.PreferenceStorage
import app.estimate.EstimateDetailContent
import app.estimate2.EstimateFetcher
import app.estimate2.EstimateWriter
import app.estimate2.InsertEstimateParams
import app.invoice.usecase.InvoiceUseCase
import app.invoice2.InvoiceDaoHolder
import app.invoices.composeHost
import app.preference.usecase.PreferenceUseCase
import co.garrebex.base.data.local.database.AppDatabase
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import repository.EstimateRepository
import androidx.test.core.app.ApplicationProvider
import app.estimate.EstimateViewModel as EstimateDetailViewModel

/** The estimates list and detail bodies composed on a real Room database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EstimateScreensTest {
    @get:Rule(order = 0)
    val host = composeHost()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val repo = EstimateRepository(db.estimateDao())

    @After
    fun close() = db.close()

    private fun add(code: String, status: String) = EstimateDto.init().copy(code = code, issuedDate = 1_700_000_000_000, total = 60.0, status = status,
        client = ClientDto.init().copy(name = "Ann")).let { it.copy(id = runBlocking { EstimateWriter(repo, 3).createFlow(InsertEstimateParams(it)).first() as Long }) }

    private fun waitText(text: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun listFiltersAndDeletesAndDetailShows() {
        add("EST-1", "unconverted")
        val converted = add("EST-2", "converted")
        val vm = EstimateViewModel(EstimateWriter(repo, 2), EstimateWriter(repo, 0))
        compose.setContent { EstimatesScreen(NavHostController(context), vm) }
        waitText("EST-1")
        compose.onNodeWithText("EST-2").assertExists()
        compose.onNodeWithText("2023").assertExists()
        compose.onNodeWithText("120.00").assertExists()
        // The converted tab leaves the unconverted one out; delete empties it.
        compose.onAllNodesWithText("Converted")[0].performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("EST-1").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Delete").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("EST-2").fetchSemanticsNodes().isEmpty() }
        compose.waitUntil(10_000) { runBlocking { db.estimateDao().getEstimate(converted.id!!).first() } == null }
    }

    @Test
    fun detailShowsCodeAndTotal() {
        val estimate = add("EST-3", "unconverted")
        val storage = PreferenceStorage(context)
        val vm = EstimateDetailViewModel(EstimateFetcher(repo), EstimateWriter(repo, 1), EstimateWriter(repo, 3), InvoiceUseCase(InvoiceDaoHolder(db.invoiceDao()), 4),
            PreferenceUseCase(storage, 2), PreferenceUseCase(storage, 4), PreferenceUseCase(storage, 1))
        compose.setContent { EstimateDetailContent(NavHostController(context), estimate, vm, false) }
        waitText("Estimates #EST-3")
        compose.onNodeWithText("Total 60.00").assertExists()
        compose.onNodeWithText("Unconverted").assertExists()
        val root = (compose as androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, *>).activity.window.decorView
        val bmp = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bmp))
        java.io.File("target/estimate_info.png").outputStream().use { bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }
}
