package I3

/** Obfuscated name of app.invoice.client.ClientEditFormRestart (the client edit form's restart lambda). */
typealias j = app.invoice.client.ClientEditFormRestart
