/*
 * Supplies the per-index content of lazy lists and pager pages, with kind picking one of three
 * renderings and uiState, firstArg and secondArg cast to what that rendering needs. Kind 0 draws
 * one client row and can skip it when nothing changed; kind 1 builds a pagerPage and any other
 * kind a sheetPagerPage, both wired to a NavController. If the runtime types of the arguments
 * don't match the kind, a ClassCastException is thrown.
 */
package app.client

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.invoice.attachment.ClientItemClickLambda
import app.invoice.edit.InvoiceActionLambda
import app.navigation.NavControllerCallback
import app.pages.PagesState
import app.pages.PagesViewModel
import app.routes.NavControllerAction
import app.screens.pagerPage
import app.sheets.sheetPagerPage
import app.tabs.TabsNavLambda
import app.tabs.TabsState
import app.tabs.TabsViewModel
import app.tabs.TabsViewModelLambda
import app.ui.state.UiState
import app.widgets.clientItem
import co.garrebex.base.data.local.dto.client.ClientDto

class ClientListLambda(private val uiState: UiState, private val firstArg: Any?, private val secondArg: Any?, private val kind: Int) : Function4<Any?, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                var dirty = changed
                // Bits 0x70 describe index. When the caller left them unset, the composer is
                // asked, giving 32 if index differs from the last composition and 16 if it
                // matches.
                if ((changed and 0x70) == 0) {
                    dirty = changed or (if (composer.changed(index)) 32 else 16)
                }
                // Skips only when the masked flags equal exactly 144 = 0x80 | 0x10. Example:
                // changed 0x80 with index unchanged gives dirty 0x90, which masks to 0x90, so an
                // idle composer skips. If index changed, dirty is 0xA0, which masks to 0x80, and
                // the row is redrawn.
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // index must lie within clients, or get throws.
                    val clients = (uiState as SelectClientState).clients
                    val cl: ClientDto = clients.get(index)
                    // the click callback is remembered per client
                    composer.startReplaceableGroup(269612524)
                    val clientChanged = composer.changed(cl)
                    var callback = composer.rememberedValue()
                    // A new click lambda is built only when this client differs from the last one
                    // seen or nothing is stored yet; otherwise the remembered one is reused.
                    if (clientChanged || callback === Composer.Empty) {
                        callback = ClientItemClickLambda(cl, firstArg as MutableState<Any?>, secondArg as MutableState<Any?>, 2)
                        composer.updateRememberedValue(callback)
                    }
                    composer.endReplaceableGroup()
                    clientItem(cl, callback as () -> Unit, composer, 0)
                }
            }
            1 -> {
                // Kind 1 and the other kinds ignore scope, index and changed and pass the fixed
                // flag value 4096 to their page.
                val navController = firstArg as NavController
                pagerPage(
                    NavControllerAction(navController, 8),
                    NavControllerCallback(navController, 5),
                    InvoiceActionLambda(secondArg as PagesViewModel, 1),
                    (uiState as PagesState).data,
                    composer,
                    4096
                )
            }
            else -> {
                val navController = firstArg as NavController
                val state = uiState as TabsState
                sheetPagerPage(
                    TabsNavLambda(navController, state, 1),
                    NavControllerCallback(navController, 9),
                    TabsViewModelLambda(secondArg as TabsViewModel, 0),
                    state.data,
                    composer,
                    4096
                )
            }
        }
    }
}
