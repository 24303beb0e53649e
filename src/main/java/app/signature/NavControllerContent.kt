/*
 * Keeps the arguments for DimenUtils.NavScreen and makes that call with the given composer each
 * time it is invoked; its own flags parameter is unused.
 */
package app.signature

import C.Z_2
import V.o_2
import V.p_2
import app.nav.graph.y_2
import ui.DimenUtils

class NavControllerContent(
    private val navController: y_2,
    private val route: String,
    private val onNavigate: () -> Unit,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val shape: Z_2,
    private val content: (o_2, Int) -> Unit,
    private val padding: (o_2, Int) -> Unit,
    private val styleId: (o_2, Int) -> Unit,
    private val changed3c2: Int,
    private val changed3c3: Int
) : (o_2, Int) -> Unit {
    override fun invoke(composer: o_2, flags: Int) {
        // changed3c2 is OR-ed with 1 before p_2.Y, so an even value such as 4 becomes 5;
        // changed3c3 reaches NavScreen untouched.
        val changed = p_2.Y(this.changed3c2 or 1)
        DimenUtils.NavScreen(
            this.navController,
            this.route,
            this.onNavigate,
            this.enabled,
            this.visible,
            this.shape,
            this.content,
            this.padding,
            this.styleId,
            composer,
            changed,
            this.changed3c3
        )
    }
}
