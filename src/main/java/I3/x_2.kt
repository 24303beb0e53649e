package I3

/** Obfuscated name of the client forms' view model (app.invoice.client.ClientViewModel, the editor's). */
typealias x_2 = app.invoice.client.ClientViewModel
