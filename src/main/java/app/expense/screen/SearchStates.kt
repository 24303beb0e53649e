package app.expense.screen

import app.iteminvoice.ItemInvoicesState
import client.invoice.ClientInvoicesState
import invoice.search.SearchInvoiceState

// The invoice groups of the searches' and lists' states, under the name ScreenContentRenderer reads them by.
val SearchInvoiceState.invoices get() = invoiceGroups
val ClientInvoicesState.invoices get() = invoiceGroups
val ItemInvoicesState.invoices get() = invoiceGroups
