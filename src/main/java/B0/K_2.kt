package B0

/** Obfuscated name of Compose UI's MeasurePolicy. */
typealias K_2 = androidx.compose.ui.layout.MeasurePolicy
