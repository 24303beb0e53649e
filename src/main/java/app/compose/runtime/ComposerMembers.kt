package app.compose.runtime

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/** Readable member names the code gives the Composer, mapped to the real members. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
fun Composer.isSkipping(): Boolean = skipping
fun Composer.getSkipping(): Boolean = skipping
fun Composer.getDefaultsInvalid(): Boolean = defaultsInvalid
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** `updateBlock = block` is updateScope(block). */
var ScopeUpdateScope.updateBlock: ((Composer, Int) -> Unit)?
    get() = null
    set(block) { updateScope(block!!) }
