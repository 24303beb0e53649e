package widgets

import androidx.compose.runtime.Composer

/** stringResource(id) on the composer given. */
object Widgets {
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = app.compose.runtime.ComposeResources.getString(id, composer)
}
