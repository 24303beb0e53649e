package bars

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// The row a tab bar lays its items in.
@Composable
fun TabBarContainer(variant: Int, content: @Composable RowScope.() -> Unit) =
    Row(Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically, content = content)
