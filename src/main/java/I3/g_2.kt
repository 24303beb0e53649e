package I3

/** Obfuscated name of app.invoice.client.ClientFieldInit (the edit form's field states). */
typealias g_2 = app.invoice.client.ClientFieldInit
