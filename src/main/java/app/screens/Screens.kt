package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.main.MainViewModel

// The screens the navigation graph (app/account/ActionLambda.kt, kind 13) registers, each reaching the body the
// program has for its route.

@Composable
fun SplashScreen(navController: NavHostController, mainViewModel: MainViewModel) =
    A6.b_2.n(navController, mainViewModel, null, currentComposer, 72, 4)
