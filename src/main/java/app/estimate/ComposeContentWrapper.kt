/*
 * Replays one of twelve composables, chosen by an integer mode, after casting the single captured
 * subject to the type that composable takes. Every branch passes the same value, the stored
 * changed bits with bit 0 forced on, wrapped in V.p_2.Y. A caller therefore keeps only subject,
 * changed and mode. Modes 0 to 10 map to one composable each. Any other value, negatives included,
 * lands on FillWidthSpacing.
 */
package app.estimate

import app.auth.components.SettingContent
import app.auth.ui.SettingState
import app.estimate.components.EstimateContent
import app.invoice.components.InvoiceContent
import app.report.ReportsState
import app.ui.components.ClientItem
import app.ui.components.Separator
import app.ui.progress.CustomLinearProgressBar
import app.ui.widgets.FillHeightSpacing
import app.ui.widgets.FillWidthSpacing
import app.ui.widgets.SendButtonRow
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto

/** Restart lambda: re-invokes the composable selected by [mode] with the captured [subject]. */
class ComposeContentWrapper(private val subject: Any?, private val changed: Int, private val mode: Int) :
    Function2<V.o_2, Int, Unit> {
    override fun invoke(composer: V.o_2, flags: Int) {
        // Nothing ties subject to mode, so a subject of the wrong type throws at the cast. Only
        // modes 0, 4 and 7 accept null. Modes 3, 5 and 8 check only the raw List or function
        // interface, because generic arguments are erased.
        when (mode) {
            0 -> EstimateContent(subject as EstimateDto?, composer, V.p_2.Y(changed or 1))
            1 -> SettingContent(subject as SettingState, composer, V.p_2.Y(changed or 1))
            // Modes 2, 10 and the fallback call an extension on the cast subject, so the subject
            // is the receiver there.
            2 -> (subject as C.u_2).CustomLinearProgressBar(composer, V.p_2.Y(changed or 1))
            3 -> com.bumptech.glide.e_2.d(subject as List<String>, composer, V.p_2.Y(changed or 1))
            4 -> InvoiceContent(subject as InvoiceDto?, composer, V.p_2.Y(changed or 1))
            5 -> com.bumptech.glide.c_2.a(subject as Function2<V.o_2, Int, Unit>, composer, V.p_2.Y(changed or 1))
            6 -> Separator(subject as i0.l_2, composer, V.p_2.Y(changed or 1))
            7 -> ClientItem(subject as ClientDto?, composer, V.p_2.Y(changed or 1))
            8 -> SendButtonRow(subject as Function1<String, Unit>, composer, V.p_2.Y(changed or 1))
            9 -> U9.F_2.i(subject as ReportsState, composer, V.p_2.Y(changed or 1))
            10 -> (subject as C.x_2).FillHeightSpacing(composer, V.p_2.Y(changed or 1))
            else -> (subject as C.h0_2).FillWidthSpacing(composer, V.p_2.Y(changed or 1))
        }
    }
}
