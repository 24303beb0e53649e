package app.ui.helpers

import androidx.compose.material.icons.Icons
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
}
