/*
 * Defers a call to ReportPages.ClientInvoiceGroupList for kind 0, or to invoiceGroupList for any
 * other kind. The stored groups, flags, callback and changedNext are passed unchanged. Only the
 * stored changed is sent, with bit 0 set, through V.p_2.Y.
 */
package v4

import app.report.ReportPages as AppHelpers
import app.report.ReportPages as InvoiceScreens

class InvoiceGroupListCallback(
    val groups: List<*>,
    val flags: Int,
    val callback: Function1<*, Unit>,
    val changed: Int,
    val changedNext: Int,
    val kind: Int,
) : Function2<V.o_2, Int, Unit> {
    override fun invoke(composer: V.o_2, changedValue: Int) {
        when (kind) {
            0 -> InvoiceScreens.ClientInvoiceGroupList(
                groups = this.groups,
                flags = this.flags,
                callback = this.callback,
                composer = composer,
                changed = V.p_2.Y(this.changed or 1),
                changedNext = this.changedNext,
            )
            else -> AppHelpers.invoiceGroupList(
                groups = this.groups,
                flags = this.flags,
                callback = this.callback,
                composer = composer,
                changed = V.p_2.Y(this.changed or 1),
                changedNext = this.changedNext,
            )
        }
    }
}
