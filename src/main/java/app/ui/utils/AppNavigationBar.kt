package app.ui.utils

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

/** A screen's bottom action bar: its icon and its label side by side in the padding given. */
@Composable
fun AppNavigationBar(navController: NavController, selected: Boolean, contentPadding: PaddingValues, icon: @Composable () -> Unit, label: @Composable () -> Unit) =
    Row(Modifier.fillMaxWidth().padding(contentPadding), verticalAlignment = Alignment.CenterVertically) {
        icon()
        label()
    }
