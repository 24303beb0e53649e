/*
 * Turns one callback argument into a navigation step for the screen chosen by `index`. Expense,
 * invoice and estimate objects are serialized to JSON, percent-encoded into an
 * *_info?parametersArg= route and passed to navController.l, while Unit arguments only call
 * navController.n(). `index` is fixed at construction, so each instance handles one case, and p0
 * must match the type that case casts to or the call throws ClassCastException. Indexes 0 and 7
 * take ExpenseDto; 1, 2, 9 and 10 take InvoiceDto; 5 and any unlisted value such as 12 take
 * EstimateDto; 3, 4, 6, 8 and 11 take Unit.
 */
package app.expense.screen

import android.net.Uri
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.expense.ExpenseDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import kotlinx.serialization.json.Json
import logging.DataPassLog
import routes.RouteUtils
import i2.l
import i2.n
import timber.log.Timber

/** Navigation callbacks of several screens, selected by [index]. */
class NavigationActionHandler(val navController: i2.y_2?, val index: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when (index) {
            0 -> {
                val dto = p0 as ExpenseDto
                // The !! throws NullPointerException when no controller was supplied, before any
                // route is built.
                val controller = navController!!
                // The sixth property is cleared before the expense is passed on
                val dtoCopy = dto.copy(
                    dto.component1(), dto.component2(), dto.component3(), dto.component4(), dto.component5(),
                    null,
                    dto.component7(), dto.component8(), dto.component9(), dto.component10()
                )
                // Uri.encode percent-escapes the JSON, so braces, quotes and other characters that
                // are not unreserved in a URI cannot cut the parametersArg query value short.
                val route = RouteUtils.buildRoute(
                    "expense_info?parametersArg=",
                    Uri.encode(Json.Default.encodeToString(ExpenseDto.serializer(), dtoCopy))
                )
                Timber.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                DataPassLog.log()
                controller.l(route, null)
            }
            1 -> {
                val dto = p0 as InvoiceDto
                val controller = navController!!
                // Cases 1, 2, 9 and 10 build identical invoice routes; only the index chosen by
                // the caller differs.
                val route = RouteUtils.buildRoute(
                    "invoice_info?parametersArg=",
                    Uri.encode(Json.Default.encodeToString(InvoiceDto.serializer(), dto))
                )
                Timber.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                DataPassLog.log()
                controller.l(route, null)
            }
            2 -> {
                val dto = p0 as InvoiceDto
                val controller = navController!!
                val route = RouteUtils.buildRoute(
                    "invoice_info?parametersArg=",
                    Uri.encode(Json.Default.encodeToString(InvoiceDto.serializer(), dto))
                )
                Timber.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                DataPassLog.log()
                controller.l(route, null)
            }
            3 -> {
                p0 as Unit
                // The ?. skips the call when navController is null, unlike cases 4, 6 and 8, whose
                // !! throws in that case.
                navController?.n()
            }
            4 -> {
                p0 as Unit
                navController!!.n()
            }
            5 -> {
                // Case 5 and the else branch produce the same estimate route.
                val dto = p0 as EstimateDto
                val controller = navController!!
                val route = RouteUtils.buildRoute(
                    "estimate_info?parametersArg=",
                    Uri.encode(Json.Default.encodeToString(EstimateDto.serializer(), dto))
                )
                Timber.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                DataPassLog.log()
                controller.l(route, null)
            }
            6 -> {
                p0 as Unit
                navController!!.n()
            }
            7 -> {
                val dto = p0 as ExpenseDto
                // This takes the same expense path as case 0, including the cleared sixth
                // property.
                val controller = navController!!
                // The sixth property is cleared before the expense is passed on
                val dtoCopy = dto.copy(
                    dto.component1(), dto.component2(), dto.component3(), dto.component4(), dto.component5(),
                    null,
                    dto.component7(), dto.component8(), dto.component9(), dto.component10()
                )
                val route = RouteUtils.buildRoute(
                    "expense_info?parametersArg=",
                    Uri.encode(Json.Default.encodeToString(ExpenseDto.serializer(), dtoCopy))
                )
                Timber.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                DataPassLog.log()
                controller.l(route, null)
            }
            8 -> {
                p0 as Unit
                navController!!.n()
            }
            9 -> {
                val dto = p0 as InvoiceDto
                val controller = navController!!
                val route = RouteUtils.buildRoute(
                    "invoice_info?parametersArg=",
                    Uri.encode(Json.Default.encodeToString(InvoiceDto.serializer(), dto))
                )
                Timber.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                DataPassLog.log()
                controller.l(route, null)
            }
            10 -> {
                val dto = p0 as InvoiceDto
                val controller = navController!!
                val route = RouteUtils.buildRoute(
                    "invoice_info?parametersArg=",
                    Uri.encode(Json.Default.encodeToString(InvoiceDto.serializer(), dto))
                )
                Timber.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                DataPassLog.log()
                controller.l(route, null)
            }
            11 -> {
                p0 as Unit
                navController?.n()
            }
            else -> {
                // Any index not listed above lands here, including 12 from the estimate search
                // renderer, so an unexpected index is treated as an estimate and a non-EstimateDto
                // argument throws ClassCastException.
                val dto = p0 as EstimateDto
                val controller = navController!!
                val route = RouteUtils.buildRoute(
                    "estimate_info?parametersArg=",
                    Uri.encode(Json.Default.encodeToString(EstimateDto.serializer(), dto))
                )
                Timber.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                DataPassLog.log()
                controller.l(route, null)
            }
        }
        // Every branch returns Unit, so callers use this handler only for its side effects.
        return Unit
    }
}
