package K3

/** Obfuscated name of app.invoice.edit.ActionLambda (T3.RouteScreenContent's new/edit invoice screen effect, kinds 8/9). */
typealias Q = app.invoice.edit.ActionLambda
