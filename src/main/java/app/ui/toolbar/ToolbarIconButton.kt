package app.ui.toolbar

import V.content
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A top bar's icon button (HostComposable's rows): the icon given, a tap runs onClick. */
@Suppress("UNUSED_PARAMETER")
fun ToolbarIconButton(modifier: Modifier?, onClick: () -> Unit, icon: @Composable () -> Unit, composer: Composer?, changed: Int, defaults: Int) =
    composer!!.content { IconButton(onClick, modifier ?: Modifier) { icon() } }
