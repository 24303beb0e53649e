package com.bumptech.glide

import V.content
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.theme.AppColors

/**
 * The app's button (o, Button.kt) in the form the decompiled Kotlin callers of e_2.o use (e_2 is also the name of
 * the paywall file's class, which Kotlin can't import): [color] a packed Color; bits of [defaults]: 4 [enabled] left
 * at true, 8 [color] at the app's primary colour, 16 no [trailing] content.
 */
object ButtonForms {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun o(modifier: Modifier?, label: String, enabled: Boolean, color: Long, trailing: Any?, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.content {
            o(
                modifier ?: Modifier, label, if (defaults and 4 != 0) true else enabled,
                if (defaults and 8 != 0) AppColors.primary else Color(color.toULong()),
                if (defaults and 16 != 0 || trailing == null) ({}) else trailing as @Composable () -> Unit,
            ) { onClick() }
        }
}
