package app.ui.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import app.ui.theme.AppColors

/** The screens' frame: an optional top and bottom bar around the content, on the app background. */
@Composable
fun AppScaffold(
    navController: NavHostController,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    containerColor: Color = AppColors.background,
    showTopBar: Boolean = true,
    showBottomBar: Boolean = true,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        topBar = { if (showTopBar) topBar() },
        bottomBar = { if (showBottomBar) bottomBar() },
        containerColor = containerColor,
        content = content,
    )
}
