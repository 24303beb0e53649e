package co.garrebex.base

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController

// The launcher: hosts the app's navigation graph, which starts at the splash screen.
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { navigation.SplashScreen(rememberNavController()) }
    }
}
