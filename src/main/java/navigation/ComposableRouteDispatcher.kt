/*
 * Picks one destination screen from a fixed routeIndex and renders it for a back-stack entry.
 * invoke casts its untyped arguments once, then a when on routeIndex picks a branch. Every branch
 * repeats the same lifecycle check, runs keyedEffect with the shared key C_2.a and its own effect
 * object, and then calls one screen with navigator and the composer. Branches 10, 11, 14, 15 and
 * else first decode a typed argument from the entry's "parametersArg" string. The other branches
 * pass no route data. routeIndex is a val, so a given instance always renders the same branch.
 */
package navigation

import T9.C_2
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import animation.ContentScope
import client.clientScreen
import client.invoice.ClientInvoicesArg
import clientroutes.ClientSelectionRoute
import clientroutes.InvoiceRoute
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import effects.ScreenEffect
import functions.ComposableFunction4
import app.nav.graph.y_2
import app.invoice.SendInvoiceArg
import app.iteminvoice.ItemInvoicesArg
import json.JsonCodec
import navhost.bindNavHost
import navstate.lifecycleOf
import payments.EmailRoute
import payments.ListRoute
import resources.ResourcesRoute
import runtime.ScreenComposer
import runtime.keyedEffect
import scaffold.ScaffoldScreenWithViewModel
import screens.ClientInvoicesRoute
import screens.DialogContentRoute
import screens.DialogRoute
import selectitem.selectItemScreen
import sendinvoice.SendInvoiceRoute
import app.premium.SubscriptionArg
import viewmodel.screenWithViewModel

/** Content of a navigation destination; [routeIndex] selects the screen that is shown. */
class ComposableRouteDispatcher(
    val navigator: y_2,
    val routeIndex: Int
) : ComposableFunction4 {
    override fun invoke(
        contentScope: Any?,
        any: Any?,
        any2: Any?,
        any3: Any?
    ): Any? {
        // These casts run before the when. A wrong contentScope, entry or composer type therefore
        // throws ClassCastException in every branch, even where the lifecycle check would have
        // skipped rendering.
        val scope = contentScope as ContentScope
        val entry = any as NavBackStackEntry
        val composer = any2 as ScreenComposer
        // routeIndex is matched exactly against 0 through 15. Any other value, including a
        // negative one, falls to the else branch, which decodes a SubscriptionArg and calls e_2.u
        // instead of failing.
        when (routeIndex) {
            0 -> {
                // The any3 cast happens inside each branch, after routeIndex has chosen it. When
                // lifecycleOf reports DESTROYED, the branch runs no effect, composes nothing and
                // goes straight to the return.
                if (lifecycleOf(any3 as Number, scope, "\$this\$setComposable", entry, "it") != Lifecycle.State.DESTROYED) {
                    // Branches 0, 1, 2 and 5 build ScreenEffect objects, and the others build
                    // RouteEffect objects. All of them use the same key C_2.a, so changing this
                    // number affects only this destination's effect object.
                    keyedEffect(C_2.a, ScreenEffect(22), composer)
                    // Argument-free destinations like this one get navigator, a null and two fixed
                    // integers. The back-stack entry itself never reaches them.
                    ScaffoldScreenWithViewModel(navigator, null, composer, 8, 2)
                }
            }
            1 -> {
                if (lifecycleOf(any3 as Number, scope, "\$this\$setComposable", entry, "it") != Lifecycle.State.DESTROYED) {
                    keyedEffect(C_2.a, ScreenEffect(23), composer)
                    ClientSelectionRoute(navigator, null, composer, 8, 2)
                }
            }
            2 -> {
                if (lifecycleOf(any3 as Number, scope, "\$this\$setComposable", entry, "it") != Lifecycle.State.DESTROYED) {
                    keyedEffect(C_2.a, ScreenEffect(24), composer)
                    ListRoute(navigator, null, composer, 8, 2)
                }
            }
            3 -> {
                if (lifecycleOf(any3 as Number, scope, "\$this\$setComposable", entry, "it") != Lifecycle.State.DESTROYED) {
                    keyedEffect(C_2.a, RouteEffect(7), composer)
                    EmailRoute(navigator, null, composer, 8, 2)
                }
            }
            4 -> {
                if (lifecycleOf(any3 as Number, scope, "\$this\$setComposable", entry, "it") != Lifecycle.State.DESTROYED) {
                    keyedEffect(C_2.a, RouteEffect(8), composer)
                    // Branches 4 and 5 call their screens with only navigator, the composer and
                    // one integer, with no null placeholder.
                    ResourcesRoute(navigator, composer, 8)
                }
            }
            5 -> {
                if (lifecycleOf(any3 as Number, scope, "\$this\$setComposable", entry, "it") != Lifecycle.State.DESTROYED) {
                    keyedEffect(C_2.a, ScreenEffect(29), composer)
                    InvoiceRoute(navigator, composer, 8)
                }
            }
            6 -> {
                if (lifecycleOf(any3 as Number, scope, "\$this\$setComposable", entry, "it") != Lifecycle.State.DESTROYED) {
                    keyedEffect(C_2.a, RouteEffect(10), composer)
                    DialogRoute(navigator, null, composer, 8, 2)
                }
            }
            7 -> {
                if (lifecycleOf(any3 as Number, scope, "\$this\$setComposable", entry, "it") != Lifecycle.State.DESTROYED) {
                    keyedEffect(C_2.a, RouteEffect(11), composer)
                    screenWithViewModel(navigator, null, composer, 8, 2)
                }
            }
            8 -> {
                if (lifecycleOf(any3 as Number, scope, "\$this\$setComposable", entry, "it") != Lifecycle.State.DESTROYED) {
                    keyedEffect(C_2.a, RouteEffect(12), composer)
                    bindNavHost(navigator, null, composer, 8, 2)
                }
            }
            9 -> {
                if (lifecycleOf(any3 as Number, scope, "\$this\$setComposable", entry, "it") != Lifecycle.State.DESTROYED) {
                    keyedEffect(C_2.a, RouteEffect(13), composer)
                    DialogContentRoute(navigator, null, composer, 8, 2)
                }
            }
            // Branch 10 is the first to read route data. A ClientInvoicesArg is decoded and handed
            // to ClientInvoicesRoute, which gets null when the entry has no arguments or no such
            // key.
            10 -> {
                if (lifecycleOf(any3 as Number, scope, "\$this\$setComposable", entry, "it") != Lifecycle.State.DESTROYED) {
                    keyedEffect(C_2.a, RouteEffect(15), composer)
                    val serializer = ClientInvoicesArg.serializer()
                    // The route argument is URI-encoded JSON stored under "parametersArg".
                    val arguments = entry.arguments
                    val argumentOrNull = arguments?.getString("parametersArg")
                    val decoded = if (argumentOrNull != null) {
                        // Uri.decode reverses percent-escaping before parsing, so "%7B%7D" is
                        // parsed as "{}". No try/catch surrounds decodeFromString, so anything it
                        // throws propagates out of invoke instead of yielding null.
                        JsonCodec.decodeFromString(serializer, Uri.decode(argumentOrNull))
                    } else {
                        null
                    }
                    // The nullable cast lets the null from a missing argument through. A non-null
                    // value of another type would throw here.
                    ClientInvoicesRoute(navigator, decoded as ClientInvoicesArg?, null, composer, 72, 4)
                }
            }
            // Branch 11 repeats the same decode, but with ItemInvoicesArg, and passes the result
            // to d_2.h.
            11 -> {
                if (lifecycleOf(any3 as Number, scope, "\$this\$setComposable", entry, "it") != Lifecycle.State.DESTROYED) {
                    keyedEffect(C_2.a, RouteEffect(16), composer)
                    val serializer = ItemInvoicesArg.serializer()
                    val arguments = entry.arguments
                    val argumentOrNull = arguments?.getString("parametersArg")
                    val decoded = if (argumentOrNull != null) {
                        JsonCodec.decodeFromString(serializer, Uri.decode(argumentOrNull))
                    } else {
                        null
                    }
                    d_2.h(navigator, decoded as ItemInvoicesArg?, null, composer, 72, 4)
                }
            }
            12 -> {
                if (lifecycleOf(any3 as Number, scope, "\$this\$setComposable", entry, "it") != Lifecycle.State.DESTROYED) {
                    keyedEffect(C_2.a, RouteEffect(17), composer)
                    clientScreen(navigator, null, composer, 8, 2)
                }
            }
            13 -> {
                if (lifecycleOf(any3 as Number, scope, "\$this\$setComposable", entry, "it") != Lifecycle.State.DESTROYED) {
                    keyedEffect(C_2.a, RouteEffect(18), composer)
                    selectItemScreen(navigator, null, composer, 8, 2)
                }
            }
            14 -> {
                if (lifecycleOf(any3 as Number, scope, "\$this\$setComposable", entry, "it") != Lifecycle.State.DESTROYED) {
                    keyedEffect(C_2.a, RouteEffect(19), composer)
                    val serializer = SendInvoiceArg.serializer()
                    val arguments = entry.arguments
                    val argumentOrNull = arguments?.getString("parametersArg")
                    val decoded = if (argumentOrNull != null) {
                        JsonCodec.decodeFromString(serializer, Uri.decode(argumentOrNull))
                    } else {
                        null
                    }
                    // Unlike the other decoding branches, this one unpacks the argument. uriStr
                    // and invoice are read with safe calls, so both are null when "parametersArg"
                    // is absent. SendInvoiceRoute receives them as two separate values.
                    val sendInvoiceArg = decoded as SendInvoiceArg?
                    val uriStr = sendInvoiceArg?.uriStr
                    val invoice = sendInvoiceArg?.invoice
                    SendInvoiceRoute(navigator, uriStr, invoice, null, composer, 520, 8)
                }
            }
            // Branch 15 and else decode the same SubscriptionArg type from the same key. They
            // differ in effect number, 24 versus 25, and in the function called, d_2.e versus
            // e_2.u. In both, the argument goes third, after two nulls.
            15 -> {
                if (lifecycleOf(any3 as Number, scope, "\$this\$setComposable", entry, "it") != Lifecycle.State.DESTROYED) {
                    keyedEffect(C_2.a, RouteEffect(24), composer)
                    val serializer = SubscriptionArg.serializer()
                    val arguments = entry.arguments
                    val argumentOrNull = arguments?.getString("parametersArg")
                    val decoded = if (argumentOrNull != null) {
                        JsonCodec.decodeFromString(serializer, Uri.decode(argumentOrNull))
                    } else {
                        null
                    }
                    d_2.e(null, null, decoded as SubscriptionArg?, navigator, composer, 4096, 3)
                }
            }
            else -> {
                // Reached for every routeIndex outside 0 to 15.
                if (lifecycleOf(any3 as Number, scope, "\$this\$setComposable", entry, "it") != Lifecycle.State.DESTROYED) {
                    keyedEffect(C_2.a, RouteEffect(25), composer)
                    val serializer = SubscriptionArg.serializer()
                    val arguments = entry.arguments
                    val argumentOrNull = arguments?.getString("parametersArg")
                    val decoded = if (argumentOrNull != null) {
                        JsonCodec.decodeFromString(serializer, Uri.decode(argumentOrNull))
                    } else {
                        null
                    }
                    e_2.u(null, null, decoded as SubscriptionArg?, navigator, composer, 4096, 3)
                }
            }
        }
        // Every path returns C_2.a, whether it rendered a screen or skipped it.
        return C_2.a
    }
}
