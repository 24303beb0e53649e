package app.repository

import dev.shreyaspatil.capturable.controller.CaptureController

/** The name the estimate actions give Capturable's CaptureController; renderAsync is captureAsync. */
typealias InvoiceRepository = CaptureController

fun CaptureController.renderAsync() = captureAsync()
