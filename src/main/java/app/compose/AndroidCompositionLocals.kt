package app.compose

import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/** Compose UI's AndroidCompositionLocals_androidKt, a file facade Kotlin can't name: a = LocalConfiguration, b = LocalContext. */
object AndroidCompositionLocals_androidKt {
    val a get() = LocalConfiguration
    val b get() = LocalContext
}
