/*
 * Wraps a call to one ReportPages group composable so it can be invoked later with a composer.
 * kind 0 casts group to ClientInvoiceGroupDto and calls ClientInvoiceGroupItem. Any other kind
 * casts it to ItemInvoiceGroupDto and calls invoiceGroupRow. A group of the wrong type throws
 * ClassCastException. The stored changed gets bit 0 set before V.p_2.Y; for example, 4 becomes 5.
 */
package v4

import co.garrebex.base.data.local.dto.invoice.ClientInvoiceGroupDto
import co.garrebex.base.data.local.dto.invoice.ItemInvoiceGroupDto
import app.report.ReportPages as AppHelpers
import app.report.ReportPages as InvoiceScreens

class InvoiceGroupCallback(
    val group: Any,
    val flags: Int,
    val callback: Function0<*>,
    val changed: Int,
    val changedNext: Int,
    val kind: Int,
) : Function2<V.o_2, Int, Unit> {
    override fun invoke(composer: V.o_2, changedValue: Int) {
        when (kind) {
            0 -> InvoiceScreens.ClientInvoiceGroupItem(
                group = this.group as ClientInvoiceGroupDto,
                flags = this.flags,
                callback = this.callback,
                composer = composer,
                changed = V.p_2.Y(this.changed or 1),
                changedNext = this.changedNext,
            )
            else -> AppHelpers.invoiceGroupRow(
                group = this.group as ItemInvoiceGroupDto,
                flags = this.flags,
                callback = this.callback,
                composer = composer,
                changed = V.p_2.Y(this.changed or 1),
                changedNext = this.changedNext,
            )
        }
    }
}
