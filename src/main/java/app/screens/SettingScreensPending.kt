package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.diagnostics.ScreenConfigLambda
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto
import navigation.RouteEffectLambda

// The two settings forms whose bodies wait on other parts (see excluded-sources.txt).

@Composable
private fun LogFormScreen(effect: (Any) -> Any?) = DisposableEffect(Unit) { effect(this) as DisposableEffectResult }

@Composable
fun BusinessInfoScreen(navController: NavHostController, entry: NavBackStackEntry) {
    LogFormScreen(ScreenConfigLambda(27))
    app.business.BusinessInfoRoute(navController, entry.parameters(BusinessInfoDto.serializer()))
}

@Composable
fun PaymentInfoScreen(navController: NavHostController, entry: NavBackStackEntry) {
    LogFormScreen(RouteEffectLambda(0))
    app.payment.PaymentInfoScreen(navController, entry.parameters(PaymentInfoDto.serializer()))
}
