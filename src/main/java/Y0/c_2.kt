package Y0

import androidx.compose.ui.unit.Density

/** Compose UI's Density(density, fontScale) under its obfuscated name. */
fun c_2(density: Float, fontScale: Float): Density = Density(density, fontScale)
