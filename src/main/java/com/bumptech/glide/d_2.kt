package com.bumptech.glide

import V.content
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.iteminvoice.ItemInvoicesArg
import app.premium.SubscriptionArg
import app.premium.SubscriptionMode

/**
 * Route targets of navigation/ComposableRouteDispatcher (it hands its composer in; a null view model or mode is
 * the default's): item_invoices (h) and intro_subscription (e, the paywall in its intro mode).
 */
@Suppress("UNUSED_PARAMETER")
object d_2 {
    fun h(navController: NavHostController, arg: ItemInvoicesArg?, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.content { app.iteminvoice.ItemInvoicesRoute(navController, arg) }

    fun e(mode: SubscriptionMode?, viewModel: Any?, source: SubscriptionArg?, navController: NavHostController, composer: Composer, changed: Int, defaults: Int) =
        composer.content { u(mode = mode ?: SubscriptionMode.INTRO, source = source, navController = navController) }
}
