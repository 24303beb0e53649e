package P4

/** The e-mail sign-in form's state under its obfuscated name. */
typealias g_2 = app.login.AccountFlowState
