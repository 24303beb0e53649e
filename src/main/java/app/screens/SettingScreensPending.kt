package app.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.diagnostics.ScreenConfigLambda
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto
import navigation.RouteEffectLambda

// The two settings forms whose bodies wait on other parts (see excluded-sources.txt).

@Composable
fun BusinessInfoScreen(navController: NavHostController, entry: NavBackStackEntry) {
    LogScreen(ScreenConfigLambda(27))
    app.business.BusinessInfoScreen(navController, entry.parameters(BusinessInfoDto.serializer()))
}

@Composable
fun PaymentInfoScreen(navController: NavHostController, entry: NavBackStackEntry) {
    LogScreen(RouteEffectLambda(0))
    app.payment.PaymentInfoScreen(navController, entry.parameters(PaymentInfoDto.serializer()))
}
