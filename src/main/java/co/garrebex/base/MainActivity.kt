package co.garrebex.base

import android.os.Bundle
import ads.AppOpenAdObserver
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.rememberNavController
import app.di.CoreComponent
import app.di.ExpectedSizeTable
import app.di.FeatureGraph
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.ref.WeakReference

// The launcher: hosts the app's navigation graph, which starts at the splash screen. It is Hilt's
// entry point too: its component serves every hiltViewModel() the program's own view model.
class MainActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    private val component by lazy {
        val core = (application as App).generatedComponent() as CoreComponent
        ExpectedSizeTable(core, FeatureGraph(core))
    }

    override fun generatedComponent(): Any = component

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactory.createInternal(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The start-up's app-open ad shows on this Activity (the tracker registered at start-up hears only later ones).
        AppOpenAdObserver.currentActivity = WeakReference(this)
        setContent { navigation.SplashScreen(rememberNavController()) }
    }
}
