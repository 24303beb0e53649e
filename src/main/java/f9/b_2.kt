package f9

/** Obfuscated name of ScreenConfigLambda (screen-view effects among its kinds). */
typealias b_2 = app.diagnostics.ScreenConfigLambda
