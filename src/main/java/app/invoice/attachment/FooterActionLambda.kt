/*
 * Wraps a bar composable so it can be called again with a composer: `$h` 0 calls SaveTopBar, 1
 * calls DialogComponent and any other value calls SignatureLabel. Each call gets the captured
 * controller and action. It passes the stored `$changed` with bit 0x1 set (for example 0x6 becomes
 * 0x7) and does not use the `$changed` given to invoke.
 */
package app.invoice.attachment

import app.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import app.helpers.DialogComponent
import app.helpers.SaveTopBar
import app.helpers.SignatureLabel
import app.nav.graph.NavController

// Re-invokes the bar composable picked by `$h` with the captured navigation controller and action.
class FooterActionLambda(val `$navController`: NavController, val `$onAction`: Function0<Unit>, val `$changed`: Int, val `$h`: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) { when (`$h`) {
        0 -> {
            SaveTopBar(`$navController`, `$onAction`, `$composer`, updateChangedFlags(this.`$changed` or 0x1))
        }
        1 -> {
            DialogComponent(`$navController`, `$onAction`, `$composer`, updateChangedFlags(this.`$changed` or 0x1))
        }
        else -> {
            SignatureLabel(`$navController`, `$onAction`, `$composer`, updateChangedFlags(this.`$changed` or 0x1))
        }
    } }
}
