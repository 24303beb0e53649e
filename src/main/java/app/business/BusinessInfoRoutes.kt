package app.business

import V.content
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto

/** Route target of navigation/BusinessInfoRoute (business_info), which hands its composer in (a null view model is the default's). */
@Suppress("UNUSED_PARAMETER")
fun BusinessInfoScreen(navController: NavHostController, businessInfo: BusinessInfoDto?, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
    composer.content { BusinessInfoScreen(navController, businessInfo) }
