package I3

/** Obfuscated name of app.invoice.client.ClientFormSlot (the edit form's body in its sheet). */
internal typealias o_2 = app.invoice.client.ClientFormSlot
