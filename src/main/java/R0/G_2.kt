package R0

/** Obfuscated name of Compose UI text input's VisualTransformation. */
typealias G_2 = androidx.compose.ui.text.input.VisualTransformation
