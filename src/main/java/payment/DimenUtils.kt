package payment

import V.content
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto

/** Route target of navigation/PaymentInfoRoute (payment_info), which hands its composer in (a null view model is the default's). */
@Suppress("UNUSED_PARAMETER")
object DimenUtils {
    fun PaymentInfoScreen(navController: NavHostController, paymentInfo: PaymentInfoDto?, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.content { app.payment.PaymentInfoScreen(navController, paymentInfo) }
}
