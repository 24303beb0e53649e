/*
 * Turns a tapped client or item into a navigation to its invoice list. At tap time it reads the
 * current period id and date range from the shared Compose state. It bundles them with the tapped
 * object and the matching excluded ids from ReportsState into an argument object, serializes that
 * to JSON and URI-encodes it. The result is appended as parametersArg to the route. An analytics
 * event is tracked and a debug log written before the route goes to navController's l.
 */
package app.report

import analytics.Analytics
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.iteminvoice.ItemInvoicesArg
import app.bridge.TaggedWrapper
import client.invoice.ClientInvoicesArg
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.item.ItemDto
import i2.l
import i2.y_2
import kotlinx.serialization.json.Json

// mode 0 opens the invoices of a client, any other value those of an item
class InvoiceNavigationAction(private val navController: y_2, private val viewState: ReportsState, private val periodId: androidx.compose.runtime.State<String?>, private val startDate: MutableState<Long?>, private val endDate: MutableState<Long?>, private val mode: Int) : Function1<Any, Unit> {
    override fun invoke(item: Any) {
        when (mode) {
            0 -> {
                // The tapped value must be a ClientDto in this branch, or the cast throws
                // ClassCastException.
                val clientArg =
                        ClientInvoicesArg(
                                periodId.value,
                                startDate.value,
                                endDate.value,
                                item as ClientDto,
                                viewState.excludedClientIds
                        )
                // Uri.encode escapes the JSON's braces, quotes and other reserved characters so
                // they don't break the route's query string.
                val clientRoute =
                        "%s%s".format(
                                "client_invoices?parametersArg=",
                                Uri.encode(
                                        Json.encodeToString(
                                                ClientInvoicesArg.serializer(),
                                                clientArg
                                        )
                                )
                        )

                // Tracking and logging run on every tap, ahead of the navigation call.
                clientRoute.also {
                    Analytics.trackEvent("key.connect.car.remote.app.navigation.DataPassNavigation")
                    TaggedWrapper.logDebug()
                    navController.l(it, null)
                }
            }

            else -> {
                // This mirrors the client branch, with an ItemDto cast and the excluded item ids
                // instead.
                val itemArg =
                        ItemInvoicesArg(
                                periodId.value,
                                startDate.value,
                                endDate.value,
                                item as ItemDto,
                                viewState.excludedItemIds
                        )

                val itemRoute =
                        "%s%s".format(
                                "item_invoices?parametersArg=",
                                Uri.encode(
                                        Json.encodeToString(
                                                ItemInvoicesArg.serializer(),
                                                itemArg
                                        )
                                )
                        )

                itemRoute.also {
                    Analytics.trackEvent("key.connect.car.remote.app.navigation.DataPassNavigation")
                    TaggedWrapper.logDebug()
                    navController.l(it, null)
                }
            }
        }
    }
}
