package app.invoice.vm

/** The preview's view model under the name the new invoice's preview content (TaxFormContent 1) gives it. */
typealias InvoiceViewModel = app.preview.PreviewViewModel
