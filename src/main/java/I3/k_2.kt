package I3

/** Obfuscated name of app.invoice.client.ClientSheetContent (the client sheet's content, the edit form). */
typealias k_2 = app.invoice.client.ClientSheetContent
