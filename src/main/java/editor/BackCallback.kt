package editor

import androidx.compose.runtime.State
import androidx.navigation.NavHostController

/**
 * The scaffold's back press: a screen that handles back itself ([handleBack], the default) goes back a screen; one that
 * does not hands the press to its own [onBack]. ([state] is the screen view model's state, which this does not read.)
 */
class BackCallback(
    private val onBack: (() -> Unit)?,
    private val state: State<Any?>,
    private val handleBack: Boolean,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        if (handleBack) navController.popBackStack() else onBack?.invoke()
    }
}
