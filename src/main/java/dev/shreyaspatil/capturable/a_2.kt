package dev.shreyaspatil.capturable

import androidx.compose.ui.Modifier
import dev.shreyaspatil.capturable.controller.CaptureController

/** Obfuscated holder of Capturable's modifier: `a` is Modifier.capturable. */
object a_2 {
    fun a(controller: CaptureController): Modifier = Modifier.capturable(controller)
}
