package I3

/** Obfuscated name of app.invoice.client.LauncherCallback (launches a picker when its permission is granted). */
typealias i_2 = app.invoice.client.LauncherCallback
