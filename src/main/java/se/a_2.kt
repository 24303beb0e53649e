package se

import V.content
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import viewmodel.ViewModelShare

/**
 * R8 holder: the route target of T3.RouteScreenContent 7 (restore, l), which hands its composer in (a null view model
 * is the default's), Compose UI's Size factory (d) and foundation's HorizontalPager with its caller's composer (f).
 */
@Suppress("UNUSED_PARAMETER")
object a_2 {
    fun l(navController: NavHostController, viewModel: Any?, viewModelShare: ViewModelShare, composer: Composer, changed: Int, defaults: Int) =
        composer.content { app.drive.backup.RestoreScreen(navController, viewModelShare) }

    /** Compose UI's Size(width, height). */
    @JvmStatic fun d(width: Float, height: Float): Size = Size(width, height)

    /**
     * HorizontalPager: the pages drawn by [pageContent] (a composable lambda of PagerScope and the page). Bit 8 of
     * [defaults] leaves userScrollEnabled at its default and bit 9 reverseLayout; the other parameters the callers
     * pass (paddings, page size and spacing, alignment, fling, keys) are left at their defaults.
     */
    @JvmStatic fun f(state: PagerState, modifier: Modifier?, contentPadding: Any?, pageSize: Any?, beyondViewportPageCount: Int, pageSpacing: Float,
                     verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, reverseLayout: Boolean, key: Any?,
                     pageNestedScrollConnection: Any?, pageContent: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        composer.content {
            HorizontalPager(state, modifier ?: Modifier, userScrollEnabled = defaults and 256 != 0 || userScrollEnabled,
                reverseLayout = defaults and 512 == 0 && reverseLayout, pageContent = lambda<@Composable PagerScope.(Int) -> Unit>(pageContent))
        }

    // A composable lambda object is every FunctionN at once, which a cast to one function type refuses (Kotlin checks
    // the lowest arity it implements): it is taken as the page content as it is.
    @Suppress("UNCHECKED_CAST")
    private fun <T> lambda(content: Any): T = content as T
}
