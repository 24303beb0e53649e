package platform

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager

/** Compose UI's composition locals under the names the scaffold gives them. */
object PlatformLocals {
    @JvmField val focusManager: CompositionLocal<*> = LocalFocusManager
    @JvmField val density: CompositionLocal<*> = LocalDensity
}
