package app.ui.helpers

import C3.m_2
import T.S_2
import T.W0_2
import T.Y0_2
import T.e2_2
import T.j0_2
import T.o0_2
import V.*
import app.billing.reflect.l_2
import app.signature.y_2
import com.bumptech.glide.d_2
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

    // ---- The date picker (issue 27), moved here as it stood in UiHelpers.kt. ----

    /**
     * Date picker dialog; [onDateSelected] receives the picked date.
     */
    @JvmStatic
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun DatePickerDialog(
        selectableDates: e2_2?,
        onDateSelected: ga.k_2<Any?, Unit>,
        onDismiss: ga.a_2<Unit>,
        composer: V.o_2,
        changed: Int,
        defaults: Int
    ) {
        // changed holds one 3-bit slot per parameter above bit 0: selectableDates in bits 1-3
        // (0xe), onDateSelected in 4-6 (0x70), onDismiss in 7-9 (0x380). An empty slot is
        // filled here with 4 when composer.g or composer.i returns true and 2 when it returns
        // false. A defaulted parameter gets 2 or 6 whatever its value. These values are in
        // slot-0 units; slot n uses them shifted left by 3n, e.g. 16/32/48 for slot 1 and
        // 128/256/384 for slot 2.
        composer.W(-1860595444)
        var dates = selectableDates
        var dirty = if ((changed and 0xe) == 0) {
            (if ((defaults and 1) == 0 && composer.g(selectableDates)) 4 else 2) or changed
        } else {
            changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.i(onDateSelected)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.i(onDismiss)) 256 else 128)
        }
        // 0x2db == 146 needs bit 0 clear and, in all three slots, the lowest bit set and the
        // top bit clear. A slot holding 2 or 6 passes, while one holding 4 does not.
        // composer.B() must also return true.
        if ((dirty and 0x2db) == 146 && composer.B()) {
            composer.P()
        } else {
            composer.R()
            // When bit 0 of changed is set and composer.A() is false, dates keeps the passed
            // value even with defaults bit 1. Its slot is cleared in both paths, so the test
            // below falls back to a fresh composer.g(dates).
            if ((changed and 1) != 0 && !composer.A()) {
                composer.P()
                if ((defaults and 1) != 0) {
                    dirty = dirty and 0xe.inv()
                }
            } else if ((defaults and 1) != 0) {
                dates = z3.c_2(null, null)
                dirty = dirty and 0xe.inv()
            }
            composer.u()
            val shifted = dirty shl 12
            composer.V(2065763010)
            val yearRange = j0_2.b
            val locale = l_2.p0(composer)
            val inputs = arrayOf<Any>()
            val saver = d_2.a0(S_2.k, Ab.b_2(dates, locale, 26))
            composer.V(-1398082866)
            val inputsChanged = composer.g(null) or composer.g(null) or composer.i(yearRange) or composer.e(0)
            // Shifting by 12 moves the dates slot to bits 13-15. A slot of 4 (0x4000) always
            // rebuilds; 2 and 6 never do. A cleared slot gives (0 xor 0x6000) = 24576 > 16384
            // and asks composer.g(dates).
            val invalid = ((((shifted and 0xe000) xor 0x6000) > 16384 && composer.g(dates)) ||
                (shifted and 0x6000) == 16384) or inputsChanged or composer.i(locale)
            var remembered = composer.K()
            val empty = V.k_2.a
            // The picker state factory is rebuilt when dates, locale or the other inputs are
            // flagged, or when composer.K() returns V.k_2.a.
            if (invalid || remembered === empty) {
                remembered = W0_2(null, null, yearRange, 0, dates, locale)
                composer.h0(remembered)
            }
            val stateFactory = remembered as ga.a_2<Any>
            composer.t(false)
            val pickerState = com.bumptech.glide.e_2.X(inputs, saver, null, stateFactory, composer, 4) as Y0_2
            composer.t(false)
            composer.V(-523555685)
            // 256 is 4 in the onDismiss slot, so only then is the dismiss lambda rebuilt.
            val dismissChanged = (dirty and 0x380) == 256
            var dismissAction = composer.K()
            if (dismissChanged || dismissAction === empty) {
                dismissAction = y_2(onDismiss, 1)
                composer.h0(dismissAction)
            }
            val dismissRequest = dismissAction as ga.a_2<Unit>
            composer.t(false)
            o0_2.a(
                dismissRequest, d0.g_2.b(composer, 93922106, m_2(onDateSelected, pickerState, onDismiss, 5)), null,
                d0.g_2.b(composer, -170725384, C3.j(onDismiss, 3)), null, 0.0f, null, null,
                d0.g_2.b(composer, -893499837, T4.c_2(pickerState, 5)), composer, 100666416, 244
            )
        }
        val scope = composer.v()
        if (scope != null) {
            scope.d = A3.k_2(dates, onDateSelected, onDismiss, changed, defaults, 21)
        }
    }
}
