package com.bumptech.glide

import V.content
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.OutlinedButton
import app.editexpense.ui.DialogActionLambda
import androidx.navigation.NavHostController
import app.iteminvoice.ItemInvoicesArg
import app.premium.SubscriptionArg
import app.premium.SubscriptionMode
import co.garrebex.base.data.local.dto.invoice.PeriodDto

/**
 * Route targets of navigation/ComposableRouteDispatcher (it hands its composer in; a null view model or mode is
 * the default's): item_invoices (h) and intro_subscription (e, the paywall in its intro mode); and the report screen's
 * period sheet (q, as app.report.ReportsContent calls it).
 */
@Suppress("UNUSED_PARAMETER")
object d_2 {
    fun h(navController: NavHostController, arg: ItemInvoicesArg?, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.content { app.iteminvoice.ItemInvoicesRoute(navController, arg) }

    fun e(mode: SubscriptionMode?, viewModel: Any?, source: SubscriptionArg?, navController: NavHostController, composer: Composer, changed: Int, defaults: Int) =
        composer.content { u(mode = mode ?: SubscriptionMode.INTRO, source = source, navController = navController) }

    /** The periods, the one picked marked; a pick hands its id with no dates (the view model works them out from the id). */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun q(sheetState: SheetState, periods: List<PeriodDto>, selected: PeriodDto?, start: Long?, end: Long?, onDismiss: () -> Unit,
          onPick: (String, Long?, Long?) -> Unit) = ModalBottomSheet(onDismiss, sheetState = sheetState) {
        periods.forEach { period ->
            Text(stringResource(period.name), Modifier.fillMaxWidth().clickable { onPick(period.id, null, null); onDismiss() }
                .background(if (period.id == selected?.id) Color(0xFFE3F2FD) else Color.Transparent).padding(16.dp))
        }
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

    /** A period list's pick (app.invoice.form2.ClickActionLambda 0): the period at [index] becomes the selected one. */
    fun v(periods: androidx.compose.runtime.snapshots.SnapshotStateList<co.garrebex.base.data.local.dto.invoice.PeriodDto>,
          selected: androidx.compose.runtime.MutableState<co.garrebex.base.data.local.dto.invoice.PeriodDto?>, index: Int) {
        selected.value = periods[index]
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
}
