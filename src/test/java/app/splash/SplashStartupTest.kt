package app.splash

import android.content.Context
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.core.PremiumState
import app.cyneza.CynezaManager
import app.cyneza.StartupContext
import app.datastore2.PreferenceStorage
import app.store.continuation.BillingManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The start-up chain as the DI builds it (idx 37): SplashViewModel -> InitializeAppCoroutine -> StartupContext
// -> AppInitializer -> NavigationActionRunner -> the splash state; then SplashNavigator picks the route.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SplashStartupTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val storage = PreferenceStorage(context)
    private val cyneza = CynezaManager(context, storage, BillingManager(context))

    private fun startUp(): SplashViewModel {
        val vm = SplashViewModel(StartupContext(context, storage, cyneza), storage)
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (vm.viewState.value.shouldNavigate) return vm
            Thread.sleep(10)
        }
        throw AssertionError("start-up did not finish")
    }

    private fun navController() = NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = "splash_screen") {
            composable("splash_screen") {}
            composable("intro_screen") {}
            composable("intro_subscription_screen?parametersArg={parametersArg}") {}
            composable("home_screen") {}
        }
    }

    @Test
    fun firstRunShowsTheIntro() {
        val state = startUp().viewState.value
        assertTrue(state.showIntro)
        val nav = navController()
        runBlocking { SplashNavigator(mutableStateOf(state), nav, mutableStateOf(PremiumState(false))) }
        assertEquals("intro_screen", nav.currentDestination?.route)
    }

    @Test
    fun laterRunOfAFreeUserGoesToThePaywall() {
        runBlocking { storage.setFirstOpenTime() }
        val state = startUp().viewState.value
        assertFalse(state.showIntro)
        // The billing stand-in holds no purchase: the user isn't premium.
        val premium = runBlocking { cyneza.checkPremium() }
        assertFalse(premium)
        val nav = navController()
        runBlocking { SplashNavigator(mutableStateOf(state), nav, mutableStateOf(PremiumState(premium))) }
        assertEquals("intro_subscription_screen?parametersArg={parametersArg}", nav.currentDestination?.route)
        val arg = nav.currentBackStackEntry?.arguments?.getString("parametersArg")
        assertTrue(arg!!.contains("launch_app"))
    }
}
