package app.listing

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The reports top bar's icon (HostComposable 7, whose tap is IndexedAction 1, a click that does nothing): nothing in
 * the first commit tells which glyph it is; the menu mark stands for it.
 */
object ListingToolbarContent {
    val icon: @Composable () -> Unit = { Icon(Icons.Default.MoreVert, null) }
}
