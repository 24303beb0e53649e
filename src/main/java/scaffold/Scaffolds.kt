package scaffold

import V.content
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Compose material's Scaffold in its compiled form, as the app's scaffold calls it: the modifier, top and bottom bars,
 * floating button and background (a packed colour) are given; the scaffold state, snackbar host and drawer are the
 * library's defaults. [content] is the composable lambda of the padding.
 */
object Scaffolds {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun Scaffold(
        modifier: Modifier?, scaffoldState: Any?, topBar: ((Any?, Any?) -> Unit)?, bottomBar: ((Any?, Any?) -> Unit)?, snackbarHost: Any?,
        floatingActionButton: ((Any?, Any?) -> Unit)?, floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean,
        drawerContent: Any?, drawerGesturesEnabled: Boolean, drawerShape: Any?, drawerElevation: Float, drawerBackgroundColor: Long,
        drawerContentColor: Long, drawerScrimColor: Long, backgroundColor: Long, contentColor: Long, content: ComposableLambda,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.content {
        Scaffold(
            modifier ?: Modifier,
            topBar = { topBar?.invoke(currentComposer, 0) },
            bottomBar = { bottomBar?.invoke(currentComposer, 0) },
            floatingActionButton = { floatingActionButton?.invoke(currentComposer, 0) },
            isFloatingActionButtonDocked = isFloatingActionButtonDocked,
            backgroundColor = Color(backgroundColor.toULong()),
        ) { padding: PaddingValues -> content.invoke(padding, currentComposer, 0) }
    }
}
