package app.helpers

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import co.garrebex.base.data.local.dto.invoice.SignatureDto

/** Route target of navigation/SignatureRoute (signature), which hands its composer in. */
object AppHelpers {
    fun SignatureScreen(navController: NavHostController, signature: SignatureDto?, composer: Composer, changed: Int) =
        app.helpers.SignatureScreen(navController, signature, composer, changed)
}
