package co.garrebex.base

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The resources aapt builds reach the program under Robolectric.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test fun appResourcesLoad() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        assertEquals("Invoice Maker", context.getString(R.string.app_name))
        assertEquals(0xFFFFFFFF.toInt(), context.getColor(R.color.white))
    }
}
