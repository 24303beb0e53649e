package I3

/** Obfuscated name of app.invoice.client.ClientFormValidation (the edit form's check). */
typealias l_2 = app.invoice.client.ClientFormValidation
