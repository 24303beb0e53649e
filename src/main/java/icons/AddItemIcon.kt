package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

/** The add icon of the item picker's "add new item". */
fun addItemIcon(): ImageVector = Icons.Default.Add
