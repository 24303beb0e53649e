package app.ui.helpers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.ui.graphics.vector.ImageVector
import V.content
import V.o_2
import androidx.compose.foundation.lazy.LazyColumn
import app.expense.screen.LazyListBuilder
import app.ui.datepicker.DatePickerUiState
import B0.d0_2
import V.*
import i0.i_2
import o0.r_2
import y3.e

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

    // ---- Signature (the signature job): the pad, moved from UiHelpers.kt ----

    /**
     * Signature drawing area; shows the captured signature image once there is one.
     */
    @JvmStatic
    fun SignatureContent(
        state: y3.w_2, onDrawn: ga.a_2<Unit>, modifier: i0.l_2?,
        color: Long, strokeWidth: Float, composer: V.o_2, changed: Int, defaults: Int
    ) {
        // No slots are filled and nothing is skipped. Defaults bits 4, 8 and 0x10 select
        // i_2.a, r_2.b and 5f for modifier, color and strokeWidth.
        composer.W(937915393)
        val resolvedModifier: i0.l_2? = if ((defaults and 4) != 0) i_2.a else modifier
        var lineColor = color
        if ((defaults and 8) != 0) {
            lineColor = r_2.b.value.toLong()
        }
        var width = strokeWidth
        if ((defaults and 0x10) != 0) {
            width = 5f
        }
        val drawModifier = androidx.compose.ui.draw.a_2.c(
            y0.y_2.a(resolvedModifier, true, y3.e_2(state, onDrawn, null)),
            y3.d_2(state, lineColor, width)
        )
        composer.V(733328855)
        val measurePolicy = C.q.c(i0.a_2.a, false, composer)
        composer.V(-1323940314)
        val compositeKeyHash = composer.P
        val localMap = composer.p()
        val nodeFactory = D0.i_2.b
        val content = d0_2.i(drawModifier)
        if (composer.a !is c_2) {
            p_2.H()
        }
        composer.Y()
        if (composer.O) {
            composer.o(nodeFactory)
        } else {
            composer.k0()
        }
        p_2.W(composer, D0.i_2.e, measurePolicy)
        p_2.W(composer, D0.i_2.d, localMap)
        val setCompositeKeyHash = D0.i_2.f
        if (composer.O || composer.K() != compositeKeyHash) {
            L.i_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        r2.c_2.t(0, content, n0_2(composer), composer, 2058660585)
        val bitmap = state.e.value as o0.e_2?
        composer.V(2102320642)
        // The image is added only once state.e.value is non-null.
        if (bitmap != null) {
            e6.g_2.j(bitmap, "Signature", androidx.compose.foundation.layout.d_2.c, composer, 440)
        }
        L.i_2.s(composer, false, false, true, false)
        composer.t(false)
        val scope = composer.v()
        if (scope != null) {
            scope.d = l9.a_2(state, onDrawn, resolvedModifier, lineColor, width, changed, defaults)
        }
    }
}
