package repository

import dev.shreyaspatil.capturable.controller.CaptureController

/** The name the preview gives Capturable's CaptureController; pendingResult is a new captureAsync. */
typealias InvoiceRepository = CaptureController

val CaptureController.pendingResult get() = captureAsync()
