package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import co.garrebex.base.App
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The component App.onCreate builds serves every view model of the graph (indexes 0-38) with its dependencies.
@RunWith(RobolectricTestRunner::class)
class ObjectGraphTest {
    @Test fun theGraphBuildsEveryViewModel() {
        val core = ApplicationProvider.getApplicationContext<App>().generatedComponent() as CoreComponent
        val binding = BindingComponent(core, FeatureGraph(core))
        val store = ViewModelStore()
        for (index in 0..38) {
            val viewModel = DependencyProvider(core, binding, index).get()
            assertTrue("binding $index: ${viewModel::class.java.name}", viewModel is ViewModel)
            store.put("$index", viewModel as ViewModel)
        }
        // Clearing cancels the jobs the view models start in their scopes.
        store.clear()
    }
}
