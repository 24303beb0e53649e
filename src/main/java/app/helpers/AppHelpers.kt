package app.helpers

import V.composed
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import co.garrebex.base.data.local.dto.invoice.SignatureDto

/**
 * Route target of navigation/SignatureRoute (signature), which hands its composer in; the edit-expense form's
 * scrolling (its remembered scroll state and the vertical scroll it applies to the form's column).
 */
object AppHelpers {
    fun SignatureScreen(navController: NavHostController, signature: SignatureDto?, composer: Composer, changed: Int) =
        app.helpers.SignatureScreen(navController, signature, composer, changed)

    @JvmStatic fun rememberStateHolder(composer: Composer): ScrollState = composer.composed { rememberScrollState() }

    @JvmStatic fun applyLayoutConfig(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
