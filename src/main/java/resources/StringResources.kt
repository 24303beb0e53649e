package resources

import androidx.compose.runtime.Composer

/** stringResource(id) on the composer given. */
object StringResources {
    @JvmStatic fun load(id: Int, composer: Composer): String = app.compose.runtime.ComposeResources.getString(id, composer)
}
