package app.invoice.client

/** The edit form saves and deletes through the client editor's view model. */
typealias ClientViewModel = client.editor.ClientViewModel
