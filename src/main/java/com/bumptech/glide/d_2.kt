package com.bumptech.glide

import V.content
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import app.editexpense.ui.DialogActionLambda
import app.estimates.OptionChipRowContent
import app.ui.utils.scaledDp
import co.garrebex.base.data.local.dto.invoice.PeriodDto
import androidx.navigation.NavHostController
import app.iteminvoice.ItemInvoicesArg
import app.premium.SubscriptionArg
import app.premium.SubscriptionMode

/**
 * Route targets of navigation/ComposableRouteDispatcher (it hands its composer in; a null view model or mode is
 * the default's): item_invoices (h) and intro_subscription (e, the paywall in its intro mode); and the period sheet
 * of the report screen and the lists (q, as app.report.ReportsContent and app.estimates.ListScreenContent call it) and
 * a pick in a period list (v).
 */
@Suppress("UNUSED_PARAMETER")
object d_2 {
    fun h(navController: NavHostController, arg: ItemInvoicesArg?, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.content { app.iteminvoice.ItemInvoicesRoute(navController, arg) }

    fun e(mode: SubscriptionMode?, viewModel: Any?, source: SubscriptionArg?, navController: NavHostController, composer: Composer, changed: Int, defaults: Int) =
        composer.content { u(mode = mode ?: SubscriptionMode.INTRO, source = source, navController = navController) }

    /**
     * The periods as option tabs (OptionChipRowContent 4), the one picked marked; a tap hands its id with no dates (the
     * view model works them out from the id) and closes the sheet.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun q(sheetState: SheetState, periods: List<PeriodDto>, selected: PeriodDto?, start: Long?, end: Long?, onDismiss: () -> Unit,
          onPick: (String, Long?, Long?) -> Unit) = ModalBottomSheet(onDismiss, sheetState = sheetState) {
        Column(Modifier.padding(bottom = scaledDp(24))) {
            OptionChipRowContent(periods, periods.indexOfFirst { it.id == selected?.id }, { index -> onPick(periods[index].id, null, null); onDismiss() }, 4)(currentComposer, 0)
        }
    }

    /** The same with its caller's composer (app.estimates.ListScreenContent), handing the period picked itself. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmName("qOfPeriod") // the composable q above compiles to the same JVM signature
    fun q(sheetState: SheetState, periods: List<PeriodDto>, selected: PeriodDto?, start: Long?, end: Long?, onDismiss: () -> Unit,
          onPick: (PeriodDto?, Long?, Long?) -> Unit, composer: Composer, changed: Int) = composer.content {
        q(sheetState, periods, selected, start, end, onDismiss) { id, from, to -> onPick(periods.first { it.id == id }, from, to) }
    }

    /** The outlined button across the width in decompiled form (its restart scope is DialogActionLambda 1). */
    fun c(text: String?, onAction: () -> Unit, composer: Composer, changed: Int) {
        val group = composer.startRestartGroup(-627306870)
        group.content { OutlinedButton(onAction, Modifier.fillMaxWidth().padding(12.dp)) { Text(text.orEmpty()) } }
        group.endRestartGroup()?.updateScope(DialogActionLambda(text, onAction, changed, 1))
    }

    /** A labelled switch across the row (the payments list's paid-in-full). */
    @androidx.compose.runtime.Composable
    fun k(modifier: Modifier, text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
        androidx.compose.foundation.layout.Row(modifier, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            Text(text, Modifier.weight(1f))
            androidx.compose.material3.Switch(checked, onCheckedChange)
        }

    /** An item's invoices in decompiled form (ScreenContentRenderer 6): each year's sticky header over its invoices (LazyListBuilder 5). */
    @Suppress("UNUSED_PARAMETER")
    fun m(onItemClick: (Any?) -> Any?, onDeleteItemClick: (Any?) -> Any?, groups: List<*>, composer: Composer, changed: Int) =
        composer.content { androidx.compose.foundation.lazy.LazyColumn { app.expense.screen.LazyListBuilder(groups, { onItemClick(it) }, { onDeleteItemClick(it) }, 5)(this) } }

    /** A pick in a period list (app.invoice.form2.ClickActionLambda 0, ViewActionThunk 1): the period at [index] becomes the selected one; no index, none. */
    @Suppress("UNCHECKED_CAST")
    fun v(periods: List<*>, selected: androidx.compose.runtime.MutableState<*>, index: Int?) {
        (selected as androidx.compose.runtime.MutableState<Any?>).value = index?.let { periods[it] }
    }

    /**
     * A row with its text and a switch, in decompiled form (the item form's discount, taxable and save-to-my-items rows):
     * a tap on the row runs [onClick] when there is one, the switch hands its new state to [onCheckedChange].
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun k(
        modifier: Modifier?, color: Long, p2: Any?, text: String, checked: Boolean, onClick: (() -> Any?)?, onCheckedChange: ((Nothing) -> Any?)?,
        p7: Any?, p8: Any?, p9: Any?, p10: Boolean, p11: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.content {
        androidx.compose.foundation.layout.Row(
            (modifier ?: Modifier).fillMaxWidth().let { if (onClick != null) it.clickable { onClick() } else it }
                .padding(horizontal = app.ui.utils.scaledDp(12), vertical = app.ui.utils.scaledDp(4)),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            app.ui.text.AppText(text, Modifier.weight(1f))
            androidx.compose.material3.Switch(checked, onCheckedChange?.let { f -> { on: Boolean -> (f as (Boolean) -> Any?)(on); Unit } })
        }
    }

    /** listSaver(save, restore) (the date picker state's saver). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a0(save: Any, restore: Any): androidx.compose.runtime.saveable.Saver<Any?, Any> =
        androidx.compose.runtime.saveable.listSaver(save as androidx.compose.runtime.saveable.SaverScope.(Any?) -> List<Any?>,
            restore as (List<Any?>) -> Any?)

    // ---- clients ----
    /**
     * A labelled checkbox row (the new-client form's "Save to my clients", client/editor/ClientFormScreen): the row in
     * [checkboxColor] behind it, [padding] inside it; a tap on the box hands the new state on. (The form names its
     * arguments otherwise than the payments list does above, so the two calls reach two overloads.)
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
