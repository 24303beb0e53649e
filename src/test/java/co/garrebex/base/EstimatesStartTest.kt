package co.garrebex.base

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.datastore2.PreferenceStorage
import app.di.CoreComponent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EstimatesStartTest : Launch() {

    // Estimates tab, new estimate numbered EST-7, created: its detail opens.
    private fun View.newEstimate() {
        click("Estimates")
        waitFor("New estimate")
        click("New estimate")
        waitFor("Create estimate")
        type("", "EST-7")
        click("Create estimate")
        waitFor("Estimates #EST-7")
    }

    // The list by period (the period sheet) and by status (the tabs): made today and unconverted, it is in the last 7
    // days and not among the converted.
    @Test fun createAnEstimateAndFindItInTheList() {
        val root = home()
        root.newEstimate()
        root.snap("estimates_detail")
        root.click("<")
        root.waitFor("EST-7")
        root.click("All time")
        root.click("Last 7 days")
        root.waitFor("EST-7")
        root.snap("estimates_list")
        root.click("Converted")
        org.junit.Assert.assertFalse(root.texts().any { "EST-7" in it })
        root.snap("estimates_list_converted")
    }

    @Test fun searchFindsTheEstimateByItsNumber() {
        val root = home()
        root.newEstimate()
        root.click("<")
        root.click("Search")
        root.type("Search", "EST")
        root.waitFor("EST-7")
        root.snap("estimates_search")
    }

    @Test fun editRenumbersTheEstimate() {
        val root = home()
        root.newEstimate()
        root.click("Edit estimate")
        root.waitFor("Add item")
        root.type("EST-7", "EST-8")
        root.click("Save")
        root.waitFor("Estimates #EST-8")
        root.snap("estimates_edit")
    }

    // A paid user (convert is premium): the estimate becomes an invoice of the same number, and is marked converted.
    @Test fun theEstimateBecomesAnInvoiceWhenConverted() {
        val root = paidHome()
        root.newEstimate()
        root.click("Convert to invoice")
        root.waitFor("Edit invoice")
        root.waitFor("#EST-7")
        root.snap("estimates_convert")
        back()
        // The invoice made from it is in the invoices list.
        root.click("Invoices")
        root.waitFor("EST-7")
        root.snap("estimates_converted_invoice")
    }

    @Test fun deleteFromTheDetailEmptiesTheList() {
        val root = home()
        root.newEstimate()
        root.click("Delete")
        root.click("Delete")
        root.waitFor("New estimate")
        org.junit.Assert.assertFalse(root.texts().any { "EST-7" in it })
        root.snap("estimates_delete")
    }
}
