package e4

import app.estimate.invoice.NewInvoiceArg

/** Obfuscated name of NewInvoiceArg; its letter a = isEstimate. */
typealias u_2 = NewInvoiceArg

val u_2.a get() = isEstimate
