/*
 * Adapts a signature composable to a Composer-and-flags function; a stored index picks the
 * signature screen or the signature editor, and both receive the same controller and signature.
 */
package app.ui.lambda

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import app.helpers.SignatureEditor
import app.helpers.SignatureScreen
import app.nav.graph.AppNavController
import co.garrebex.base.data.local.dto.invoice.SignatureDto

class NavComposableLambda(
    val navController: AppNavController,
    val signature: SignatureDto?,
    val flags: Int,
    val index: Int,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Index 0 picks the screen; any other value, negatives included, picks the editor. The
        // changed argument is ignored in favour of the stored flags.
        when (index) {
            0 -> {
                // The lowest bit is forced on before the flags go through updateChangedFlags.
                val updatedFlags = updateChangedFlags(flags or 0b0001)
                SignatureScreen(navController, signature, composer, updatedFlags)
            }

            else -> {
                val updatedFlags = updateChangedFlags(flags or 0b0001)
                SignatureEditor(navController, signature, composer, updatedFlags)
            }
        }
    }
}
