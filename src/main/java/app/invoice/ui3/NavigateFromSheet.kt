/*
 * Works as a no-argument callback that first sets the shared state to false and then navigates:
 * mode 0 goes to home_screen, and any other mode goes to sign_in.
 */
package app.invoice.ui3

import app.compose.runtime.MutableState
import app.nav.graph.NavController

class NavigateFromSheet(
    private val navController: NavController,
    private val state: MutableState<Any?>,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                state.value = false
                val route = "home_screen"
                navController.navigate(route)
            }

            else -> {
                state.value = false
                navController.navigate("sign_in")
            }
        }
    }
}
