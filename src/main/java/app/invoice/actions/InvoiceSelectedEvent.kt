/*
 * Carries a non-null loaded invoice into the view model's event handling.
 */
package app.invoice.actions

import co.garrebex.base.data.local.dto.invoice.InvoiceDto

class InvoiceSelectedEvent(val invoice: InvoiceDto) : UiEvent
