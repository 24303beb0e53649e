package P4

/** The e-mail sign-in's view model under its obfuscated name; `b` is its state. */
typealias h_2 = app.login.SignInViewModel

val h_2.b get() = uiState
