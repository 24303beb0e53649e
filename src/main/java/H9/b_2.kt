package H9

/** Obfuscated name of Capturable's CaptureController. */
typealias b_2 = dev.shreyaspatil.capturable.controller.CaptureController
