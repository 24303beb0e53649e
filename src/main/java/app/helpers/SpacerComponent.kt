package app.helpers

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

// Library functions gathered under one obfuscated class: each member calls the real library.
object SpacerComponent {
    @Composable
    fun navHost(navController: NavHostController, startDestination: String, builder: (NavGraphBuilder) -> Any?) =
        NavHost(navController, startDestination) { builder(this) }
}
