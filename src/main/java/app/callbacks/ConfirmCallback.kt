package app.callbacks

/** The mark-as-paid sheet's choice (app.account.ActionLambda, its kind 6: the sheet closed, the invoice marked paid by the chosen method). */
typealias ConfirmCallback = app.account.ActionLambda
