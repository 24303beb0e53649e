package app.capture

/** The name the invoice actions give Capturable's CaptureController. */
typealias InvoiceRepository = dev.shreyaspatil.capturable.controller.CaptureController
