/*
 * Emits one fixed-size Spacer inside composer.content. verticalSpace sets only the height and
 * horizontalSpace only the width, each from a plain Float.
 */
package app.ui.spacer

import V.content
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Fixed spacers in decompiled form: a height or a width in dp. */
object Spacers {
    /**
     * The Float is read as raw dp with no scaling, so 8f becomes Modifier.height(8.dp).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun verticalSpace(height: Float, composer: Composer, changed: Int, defaults: Int) = composer.content { Spacer(Modifier.height(height.dp)) }

    /**
     * Same as verticalSpace, but on the width.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun horizontalSpace(width: Float, composer: Composer, changed: Int, defaults: Int) = composer.content { Spacer(Modifier.width(width.dp)) }
}
