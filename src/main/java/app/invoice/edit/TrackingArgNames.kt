package app.invoice.edit

import app.estimate.invoice.NewInvoiceArg

// The route arguments' session under the name app.invoice.edit.ActionLambda (kinds 8/9) reads it by.
val NewInvoiceArg.sessionCount get() = session
val EditInvoiceArg.sessionCount get() = session
