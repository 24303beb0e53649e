/*
 * Binds a NavController to one of seven composables chosen by kind, calling it with the stored
 * controller and the saved change flags each time it is invoked. Kinds 0 to 5 each name a target,
 * every other value reaches navigationHost, and the Int argument of invoke is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.client

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavController
import app.common.navigationContent
import app.common.navigationHost
import app.dialogs.dialogHost
import app.item.itemsHeader
import app.screens.screenContent
import app.screens.screenHost

class NavControllerLambda(private val navController: NavController, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        when (kind) {
            0 -> {
                // OR-ing 1 sets the lowest flag bit before updateChangedFlags, so a saved 4
                // becomes 5 in every branch.
                clientsTitle(navController, composer, updateChangedFlags(changed or 1))
            }
            1 -> {
                itemsHeader(navController, composer, updateChangedFlags(changed or 1))
            }
            2 -> {
                dialogHost(navController, composer, updateChangedFlags(changed or 1))
            }
            3 -> {
                screenHost(navController, composer, updateChangedFlags(changed or 1))
            }
            4 -> {
                screenContent(navController, composer, updateChangedFlags(changed or 1))
            }
            5 -> {
                navigationContent(navController, composer, updateChangedFlags(changed or 1))
            }
            else -> {
                navigationHost(navController, composer, updateChangedFlags(changed or 1))
            }
        }
    }
}
