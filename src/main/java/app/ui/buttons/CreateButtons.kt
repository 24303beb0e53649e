package app.ui.buttons

import V.content
import androidx.compose.runtime.Composer
import app.editexpense.ui.DialogActionLambda

/** The create button in decompiled form (its restart scope is DialogActionLambda 4): the app's main button. */
object CreateButtons {
    @JvmStatic fun createButton(text: String?, onAction: () -> Unit, composer: Composer, changed: Int) {
        val group = composer.startRestartGroup(2119016446)
        group.content { com.bumptech.glide.c_2.o(text.orEmpty(), onAction) }
        group.endRestartGroup()?.updateScope(DialogActionLambda(text, onAction, changed, 4))
    }
}
