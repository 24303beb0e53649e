package I3

/** Obfuscated name of app.invoice.client.ClientSaveSlot (the edit form's Save in its sheet's title bar). */
typealias q = app.invoice.client.ClientSaveSlot
