/*
 * Seeds estimates straight into an in-memory Room database, then checks the estimate list's year
 * grouping, its status and date filters and a delete, and the search view model's matching. State
 * arrives asynchronously, so every check polls the view model's state with await, which runs the
 * main looper between reads. Each test gets its own database, closed after the test.
 */
package app.estimates

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.estimate2.EstimateWriter
import app.estimate2.InsertEstimateParams
import co.garrebex.base.data.local.database.AppDatabase
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.estimate.EstimateGroupDto
import estimate.search.EstimateSearchViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.EstimateRepository
import java.util.Calendar

/** The estimate list and search through their view models and use cases, on a real Room database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EstimatesTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val repo = EstimateRepository(db.estimateDao())

    @After
    fun close() = db.close()

    /**
     * Polls up to 300 times, idling the main looper and sleeping 10 ms between reads, for roughly
     * three seconds in all. It returns the first value that done accepts, and otherwise fails with
     * the last value read.
     */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            read().let { if (done(it)) return it }
            Thread.sleep(10)
        }
        error("timed out: ${read()}")
    }

    /**
     * Calendar months are zero-based, so 5 is June: each date falls on June 1 of the given year,
     * at the current time of day.
     */
    private fun year(y: Int) = Calendar.getInstance().apply { set(y, 5, 1) }.timeInMillis

    /**
     * Inserts through the writer and returns the new row's id. Every estimate totals 10.0, which
     * the group total check below relies on.
     */
    private fun add(code: String, issued: Long, status: String, client: String) = runBlocking {
        EstimateWriter(repo, 3).createFlow(InsertEstimateParams(EstimateDto.init().copy(code = code, issuedDate = issued, status = status, total = 10.0, client = ClientDto.init().copy(name = client)))).first() as Long
    }

    @Suppress("UNCHECKED_CAST")
    private fun EstimatesState.groups() = estimateGroups as List<EstimateGroupDto>

    @Test
    fun listGroupedByYearFilteredAndDeleted() {
        add("EST-1", year(2023), "unconverted", "Ann")
        add("EST-2", year(2024), "unconverted", "Bob")
        add("EST-3", year(2024), "converted", "Cid")
        // The list view model is built only after seeding, so its first load already holds all
        // three estimates.
        val vm = EstimateViewModel(EstimateWriter(repo, 2), EstimateWriter(repo, 0))
        val all = await({ vm.viewState.value as EstimatesState }) { it.estimateGroups.isNotEmpty() }.groups()
        // Groups come newest year first: 2024 holds EST-2 and EST-3, and 2023 holds EST-1. The
        // 2024 group totals 2 × 10.0 = 20.0.
        assertEquals(listOf(2024 to 2, 2023 to 1), all.map { it.year to it.items!!.size })
        assertEquals(20.0, all.first().getTotal(), 0.0)

        // The status filter and the date range
        vm.handleEffect(EstimateEffectLoad("converted", null, null, null))
        assertEquals(listOf("EST-3"), await({ vm.viewState.value as EstimatesState }) { it.status == "converted" && it.groups().size == 1 }.groups().single().items!!.map { it.code })
        // A window of one day (86_400_000 ms) on either side of the 2023 date keeps only EST-1.
        vm.handleEffect(EstimateEffectLoad(null, "custom", year(2023) - 86_400_000, year(2023) + 86_400_000))
        val ranged = await({ vm.viewState.value as EstimatesState }) { it.periodId == "custom" && it.groups().size == 1 }
        assertEquals("EST-1", ranged.groups().single().items!!.single().code)

        // Delete from the list (each filter's collection stays live, so any of them may answer last)
        vm.handleEffect(ShowEstimateEffect(ranged.groups().single().items!!.single()))
        await({ vm.viewState.value as EstimatesState }) { s -> s.groups().none { g -> g.items!!.any { it.code == "EST-1" } } }
        // Read unfiltered, the database itself must be down to EST-2 and EST-3.
        assertEquals(2, runBlocking { db.estimateDao().getEstimates(null, null, null, null).first() }.size)
    }

    @Test
    fun searchByCodeOrClient() {
        add("EST-7", year(2024), "unconverted", "Dana")
        add("Q-8", year(2024), "unconverted", "Eve")
        val vm = EstimateSearchViewModel(EstimateWriter(repo, 2), EstimateWriter(repo, 0))
        // Before any query, the search lists both seeded estimates.
        assertEquals(2, await({ vm.viewState.value }) { it.estimates.isNotEmpty() }.estimates.sumOf { (it as EstimateGroupDto).items!!.size })
        // The lowercase query still finds the estimate whose client is "Dana", so the match
        // ignores case and covers the client name.
        vm.search("dana")
        val found = await({ vm.viewState.value }) { it.estimates.sumOf { g -> (g as EstimateGroupDto).items!!.size } == 1 }
        assertEquals("EST-7", (found.estimates.single() as EstimateGroupDto).items!!.single().code)
    }
}
