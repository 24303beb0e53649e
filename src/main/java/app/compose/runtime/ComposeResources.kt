package app.compose.runtime

import V.composed
import androidx.compose.ui.res.stringResource

/** Resource helpers under the name the code imports: the logo is a Base64 image; strings through Compose's stringResource. */
object ComposeResources {
    fun decodeBitmap(data: String) = expense.viewmodel.decodeBitmap(data)
    @JvmStatic fun getString(id: Int, composer: Composer): String = composer.composed { stringResource(id) }
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = getString(id, composer)
    @JvmStatic fun stringRes(id: Int, composer: Composer): String = getString(id, composer)
}
