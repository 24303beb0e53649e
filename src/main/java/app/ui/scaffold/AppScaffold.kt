package app.ui.scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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
        // The content is placed between the bars (first-commit content ignores the padding it is handed).
        content = { padding -> Box(Modifier.padding(padding)) { content(PaddingValues()) } },
    )
}
