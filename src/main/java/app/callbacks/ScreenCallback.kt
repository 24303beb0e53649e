package app.callbacks

/** The invoice detail's edit (kind 6) and its options' mark paid or unpaid (kind 7): app.account.ViewActionThunk. */
typealias ScreenCallback = app.account.ViewActionThunk
