package I3

/** Obfuscated name of app.invoice.client.ClientSheetRestart (the client sheet's restart lambda). */
typealias f_2 = app.invoice.client.ClientSheetRestart
