package com.bumptech.glide

import T3.HomeArg
import V.content
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.premium.SubscriptionArg
import app.premium.SubscriptionMode
import viewmodel.ViewModelShare

/**
 * The members of the R8-merged e_2 (e_2.kt, left out: library internals) that the route code calls, handing its
 * composer in (a null view model or mode is the default's): home (h, from T3.RouteScreenContent 4) and
 * subscription (u, the paywall, from navigation/ComposableRouteDispatcher's last branch); and as the report screen
 * (app.report.ReportsContent) calls them, its export button (o, the pill button of Button.kt with its icon after the
 * text) and export sheet (p, ExportSheet.kt).
 */
@Suppress("UNUSED_PARAMETER")
object e_2 {
    fun h(navController: NavHostController, viewModelShare: ViewModelShare, arg: HomeArg?, composer: Composer, changed: Int) =
        composer.content { com.bumptech.glide.h(navController, viewModelShare, arg) }

    fun u(mode: SubscriptionMode?, viewModel: Any?, source: SubscriptionArg?, navController: NavHostController, composer: Composer, changed: Int, defaults: Int) =
        composer.content { com.bumptech.glide.u(mode = mode ?: SubscriptionMode.SUBS, source = source, navController = navController) }

    @Composable
    fun o(text: String, icon: @Composable () -> Unit, onClick: () -> Unit) = com.bumptech.glide.o(label = text, trailing = icon, onClick = onClick)

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun p(sheetState: SheetState, onDismissRequest: () -> Unit, onCSVSelected: () -> Unit, onExcelSelected: () -> Unit) =
        com.bumptech.glide.p(sheetState, onDismissRequest, onCSVSelected, onExcelSelected)
}
