package app.estimate.invoice

// NewInvoiceState's values under the names the new invoice's preview content (TaxFormContent 1) reads them by; in the
// document it builds, its "shipping" stands where the total goes (and its "total", the state's totalDue, after it).
val NewInvoiceState.subtotal get() = subTotal
val NewInvoiceState.discountType get() = discountUnit
val NewInvoiceState.idTaxUnit get() = taxUnit
val NewInvoiceState.shipping get() = total
val NewInvoiceState.signature get() = signatureOwner
