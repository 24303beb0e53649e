package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.utils.scaledDp

/** The splash screen's loading indicator: a spinner near the bottom, under the centred icon. */
@Composable
fun SplashLoadingIndicator() {
    Box(Modifier.fillMaxSize().padding(bottom = scaledDp(48)), contentAlignment = Alignment.BottomCenter) {
        CircularProgressIndicator(Modifier.size(scaledDp(28)))
    }
}
