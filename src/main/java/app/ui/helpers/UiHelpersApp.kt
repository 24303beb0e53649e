package app.ui.helpers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.ui.graphics.vector.ImageVector
import V.content
import V.o_2
import androidx.compose.foundation.lazy.LazyColumn
import app.expense.screen.LazyListBuilder
import app.ui.datepicker.DatePickerUiState

/** The app members of the R8-merged UiHelpers (UiHelpers.kt), moved here as they come into the build. */
object UiHelpers {
    /** Returns [value], or 0.0 when it is null. */
    @JvmStatic
    fun toDoubleOrZero(value: Double?): Double = value ?: 0.0

    /** Returns [value], or 0 when it is null. */
    @JvmStatic
    fun toIntOrZero(value: Int?): Int = value ?: 0

    /** Returns [value], or 0L when it is null. */
    @JvmStatic
    fun toLongOrZero(value: Long?): Long = value ?: 0L

    /** The rounded close icon (material icons). */
    @JvmStatic
    fun getCloseIcon(): ImageVector = Icons.Rounded.Close
    /**
     * The form's date picker dialog (app.common.DatePickerDialog) in decompiled form: what it opens on, the pick, the
     * dismiss. Done hands the date on and then dismisses, as the decompiled dialog's confirm action does (it captures both).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun showDatePickerDialog(config: DatePickerUiState, onDateSelected: (Long?) -> Unit, onDismiss: () -> Unit, composer: o_2, changed: Int, defaults: Int) =
        composer.content { app.common.DatePickerDialog(config, { onDateSelected(it); onDismiss() }, onDismiss) }

    /** The invoice search's results in decompiled form (ScreenContentRenderer 1): each year's sticky header over its invoices (LazyListBuilder 1). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun invoiceSearchResults(onItemClick: (Any?) -> Any?, onDeleteItemClick: (Any?) -> Any?, groups: List<*>, composer: o_2, changed: Int) =
        composer.content { LazyColumn { LazyListBuilder(groups, { onItemClick(it) }, { onDeleteItemClick(it) }, 1)(this) } }

    // ---- The invoice editor's (issue 27): the tax form's sizes, click and the payment-info save bar. ----

    /** A scaled size in dp (app.ui.utils.DimenUtils.dp). */
    @JvmStatic fun scaledSize(value: Int, composer: o_2): Float = app.ui.utils.DimenUtils.dp(value, composer)

    /** A row's click without ripple (app.ui.utils.noRippleClickable). */
    @JvmStatic fun clickableItem(modifier: androidx.compose.ui.Modifier, onClick: () -> Unit, composer: o_2): androidx.compose.ui.Modifier =
        app.ui.utils.DimenUtils.clickable(modifier, onClick)

    /** A form's title bar in decompiled form: back, and Save (enabled as given) running [onSave]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun saveTopBar(navController: androidx.navigation.NavHostController, enabled: Boolean, onSave: () -> Unit, composer: o_2, changed: Int) =
        composer.content {
            androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                androidx.compose.material3.IconButton({ navController.popBackStack() }) {
                    androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack, null)
                }
                androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.weight(1f))
                androidx.compose.material3.TextButton(onSave, enabled = enabled) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(invoice.maker.estimate.bill.simple.square.quickbooks.R.string.save))
                }
            }
        }
}
