/*
 * Draws the splash screen content: a full-size Box with the app icon centred at a scaled 80 dp and
 * a loading indicator. The padding argument passed in by the caller is not applied.
 */
package app.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import app.ui.components.SplashLoadingIndicator
import app.ui.utils.scaledDp

import invoice.maker.estimate.bill.simple.square.quickbooks.R

val AppIconContent: @Composable (PaddingValues) -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Image(
            painter = painterResource(R.mipmap.app_icon),
            contentDescription = "Icon",
            modifier = Modifier.align(Alignment.Center).size(scaledDp(80))
        )
        // Box stacks its children in order, so the indicator is drawn after the icon and on top of
        // it; its own modifiers decide where it sits.
        SplashLoadingIndicator()
    }
}
