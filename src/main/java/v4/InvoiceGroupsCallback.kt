/*
 * Defers a call to one of three ReportPages group sections, passing the stored context, modifier
 * and groups together with the composer given at invoke time. The EmailValidator, AppHelpers and
 * InvoiceScreens aliases all name ReportPages, so every branch calls that one object.
 */
package v4

import android.content.Context
import app.report.ReportPages as EmailValidator
import app.report.ReportPages as AppHelpers
import app.report.ReportPages as InvoiceScreens

class InvoiceGroupsCallback(
    val context: Context,
    val modifier: i0.l_2,
    val groups: List<*>,
    val changed: Int,
    val changedNext: Int,
    val kind: Int,
) : Function2<V.o_2, Int, Unit> {
    // kind selects the client (0), item (1) or date (other) invoice groups
    override fun invoke(composer: V.o_2, changedValue: Int) {
        // Every branch sends changed with bit 0 set through V.p_2.Y and passes changedNext
        // unchanged; for example, a changed of 2 becomes 3.
        when (kind) {
            0 -> InvoiceScreens.ClientInvoiceSection(
                context = this.context,
                modifier = this.modifier,
                groups = this.groups,
                composer = composer,
                changed = V.p_2.Y(this.changed or 1),
                changedNext = this.changedNext,
            )
            1 -> AppHelpers.imageStrip(
                context = this.context,
                modifier = this.modifier,
                groups = this.groups,
                composer = composer,
                changed = V.p_2.Y(this.changed or 1),
                changedNext = this.changedNext,
            )
            else -> EmailValidator.dateInvoiceGroupStrip(
                context = this.context,
                modifier = this.modifier,
                groups = this.groups,
                composer = composer,
                changed = V.p_2.Y(this.changed or 1),
                changedNext = this.changedNext,
            )
        }
    }
}
