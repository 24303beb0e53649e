package app.helpers

import V.content
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import co.garrebex.base.data.local.dto.invoice.SignatureDto

/** Route target of navigation/SignatureRoute (signature), which hands its composer in. */
@Suppress("UNUSED_PARAMETER")
object AppHelpers {
    fun SignatureScreen(navController: NavHostController, signature: SignatureDto?, composer: Composer, changed: Int) =
        composer.content { app.helpers.SignatureScreen(navController, signature) }
}
