package expense.viewmodel

/** The expense detail's delete, then leave (UiActionLambda 11 hands it the NavController). */
typealias NavigationAction = LoadAttachmentAction
