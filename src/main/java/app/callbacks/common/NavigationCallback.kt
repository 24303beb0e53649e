package app.callbacks.common

/** The options sheet's delete (kind 12: the invoice removed, then back): app.invoice.attachment.ClickAction. */
typealias NavigationCallback = app.invoice.attachment.ClickAction
