package com.bumptech.glide

import V.content
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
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

    // ---- clients (issue 28) ----
    /**
     * A labelled checkbox row (the new-client form's "Save to my clients", client/editor/ClientFormScreen): the row in
     * [checkboxColor] behind it, [padding] inside it; a tap on the box hands the new state on.
     */
    @androidx.compose.runtime.Composable
    fun k(
        modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
        checkboxColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Transparent,
        padding: androidx.compose.foundation.layout.PaddingValues = androidx.compose.foundation.layout.PaddingValues(),
        text: String,
        isChecked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
    ) = androidx.compose.foundation.layout.Row(
        modifier.background(checkboxColor).padding(padding),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        androidx.compose.material3.Checkbox(
            isChecked, onCheckedChange,
            colors = androidx.compose.material3.CheckboxDefaults.colors(checkedColor = app.ui.theme.AppColors.accent),
        )
        app.ui.text.AppText(text)
    }
    // ---- end of clients ----
}
