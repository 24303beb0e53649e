package strings

import androidx.compose.runtime.Composer

/** stringResource(id) read in a group of its own under [key] (the text differs by branch). */
object GroupedStrings {
    @JvmStatic fun stringInGroup(composer: Composer, key: Int, id: Int, composer2: Composer, isNode: Boolean): String {
        composer.startReplaceableGroup(key)
        val text = app.compose.runtime.ComposeResources.getString(id, composer2)
        composer.endReplaceableGroup()
        return text
    }
}
