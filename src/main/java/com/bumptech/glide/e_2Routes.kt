package com.bumptech.glide

import T3.HomeArg
import V.composed
import V.content
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.theme.AppColors
import androidx.navigation.NavHostController
import app.premium.SubscriptionArg
import app.premium.SubscriptionMode
import viewmodel.ViewModelShare

/**
 * The members of the R8-merged e_2 (e_2.kt, left out: library internals) that the route code calls, handing its
 * composer in (a null view model or mode is the default's): home (h, from T3.RouteScreenContent 4) and
 * subscription (u, the paywall, from navigation/ComposableRouteDispatcher's last branch); and the app's button (o,
 * Button.kt) as the decompiled Kotlin callers hand it ([color] a packed Color; bits of [defaults]: 4 [enabled] left at
 * true, 8 [color] at the app's primary colour, 16 no [trailing] content).
 */
@Suppress("UNUSED_PARAMETER")
object e_2 {
    /** The report screen's export button as app.report.ReportsContent calls it: the pill button (o) with its icon after the text. */
    @androidx.compose.runtime.Composable
    fun o(text: String, icon: @androidx.compose.runtime.Composable () -> Unit, onClick: () -> Unit) =
        com.bumptech.glide.o(label = text, trailing = icon, onClick = onClick)

    /** The report screen's export sheet (p, ExportSheet.kt) as app.report.ReportsContent calls it. */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @androidx.compose.runtime.Composable
    fun p(sheetState: androidx.compose.material3.SheetState, onDismissRequest: () -> Unit, onCSVSelected: () -> Unit, onExcelSelected: () -> Unit) =
        com.bumptech.glide.p(sheetState, onDismissRequest, onCSVSelected, onExcelSelected)

    fun h(navController: NavHostController, viewModelShare: ViewModelShare, arg: HomeArg?, composer: Composer, changed: Int) =
        composer.content { com.bumptech.glide.h(navController, viewModelShare, arg) }

    fun u(mode: SubscriptionMode?, viewModel: Any?, source: SubscriptionArg?, navController: NavHostController, composer: Composer, changed: Int, defaults: Int) =
        composer.content { com.bumptech.glide.u(mode = mode ?: SubscriptionMode.SUBS, source = source, navController = navController) }

    @Suppress("UNCHECKED_CAST")
    fun o(modifier: Modifier?, label: String, enabled: Boolean, color: Long, trailing: Any?, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.content {
            com.bumptech.glide.o(
                modifier ?: Modifier, label, if (defaults and 4 != 0) true else enabled,
                if (defaults and 8 != 0) AppColors.primary else Color(color.toULong()),
                if (defaults and 16 != 0 || trailing == null) ({}) else trailing as @Composable () -> Unit,
            ) { onClick() }
        }


    // The item form's parts (ItemFields.kt) as the decompiled form calls them, and the saveable state it keeps its fields in.

    /** The name-and-description card (b). */
    @Suppress("UNCHECKED_CAST")
    fun b(name: String?, description: String?, onNameChanged: (Nothing) -> Any?, onDescriptionChanged: (Nothing) -> Any?, composer: Composer, changed: Int) =
        composer.content {
            com.bumptech.glide.b(name.orEmpty(), description.orEmpty(), { (onNameChanged as (String) -> Any?)(it) },
                { (onDescriptionChanged as (String) -> Any?)(it) })
        }

    /** The unit price, quantity and unit row (n). */
    @Suppress("UNCHECKED_CAST")
    fun n(modifier: Modifier, unitPrice: String?, quantity: String?, unitType: co.garrebex.base.data.local.dto.item.ItemUnitType?,
          onUnitPriceChanged: (Nothing) -> Any?, onQuantityChanged: (Nothing) -> Any?, onTypeClick: () -> Any?, composer: Composer, changed: Int) =
        composer.content {
            com.bumptech.glide.n(modifier, unitPrice.orEmpty(), quantity.orEmpty(), unitType, { (onUnitPriceChanged as (String) -> Any?)(it) },
                { (onQuantityChanged as (String) -> Any?)(it) }, { onTypeClick() })
        }

    // ---- clients ----
    /** rememberSaveable(inputs, saver, key, init): the client edit form's field states (UiHelpers.ClientEditForm). */
    @Suppress("UNCHECKED_CAST")
    fun X(inputs: Array<out Any?>, saver: Saver<*, *>?, key: String?, init: Function0<*>, composer: Composer, changed: Int): Any =
        composer.composed { rememberSaveable(*inputs, saver = (saver ?: autoSaver<Any>()) as Saver<Any, out Any>, key = key, init = init as () -> Any) }
    // ---- end of clients ----
}
