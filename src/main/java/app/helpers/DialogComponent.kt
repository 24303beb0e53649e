/*
 * Forwards to Navigation Compose's NavGraphBuilder.composable. Its transition factories return
 * Any?, and each result is cast to the type the library expects.
 */
package app.helpers

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

// Library functions gathered under one obfuscated class: each member calls the real library.
object DialogComponent {
    /**
     * Each lambda runs with the transition scope as its receiver, and its result is cast with as
     * EnterTransition? or as ExitTransition?. A null result passes through, and a value of any
     * other type throws ClassCastException when the library calls it. Route, arguments, deep links
     * and content are passed on unchanged.
     */
    fun composable(
        graph: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>, deepLinks: List<NavDeepLink>,
        enter: (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any?,
        exit: (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any?,
        popEnter: (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any?,
        popExit: (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any?,
        content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
    ) = graph.composable(
        route, arguments, deepLinks,
        { enter(this) as EnterTransition? }, { exit(this) as ExitTransition? },
        { popEnter(this) as EnterTransition? }, { popExit(this) as ExitTransition? },
        content = content
    )
}
