package K3

import app.invoice.edit.EditInvoiceArg

/** Obfuscated name of EditInvoiceArg; its letters: a = isEstimate, b = invoice. */
typealias t_2 = EditInvoiceArg

val t_2.a get() = isEstimate
val t_2.b get() = invoice
