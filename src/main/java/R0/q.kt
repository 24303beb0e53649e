package R0

/** Obfuscated name of Compose UI text input's PasswordVisualTransformation (`q()`: the default bullet). */
typealias q = androidx.compose.ui.text.input.PasswordVisualTransformation
