package app.estimate.invoice

/** The new-invoice form's client removed (UiActionLambda 14). */
typealias ClearSelectedClientAction = ClearClientIntent
