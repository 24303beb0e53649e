package app.client

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper (and its clock, for the 500 ms debounces) until cond holds or 5 s have passed. */
fun waitUntil(cond: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!cond() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(5)
    }
    assertTrue(cond())
}

/** A NavHostController at routes.last() above routes.first(), as the edit form opens a sub-screen. */
fun testNav(vararg routes: String): NavHostController {
    val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }
    owner.registry.currentState = Lifecycle.State.RESUMED
    val nav = NavHostController(ApplicationProvider.getApplicationContext())
    nav.setLifecycleOwner(owner)
    nav.setViewModelStore(ViewModelStore())
    nav.navigatorProvider.addNavigator(ComposeNavigator())
    nav.graph = nav.createGraph(routes.first()) { routes.forEach { composable(it) {} } }
    routes.drop(1).forEach { nav.navigate(it) }
    return nav
}
