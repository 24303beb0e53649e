package theme

import app.ui.theme.AppColors

/** The accent colour as the decompiled Java buttons read it: a packed Color value. */
object AppFont {
    @JvmField val accent = AppColors.accent.value.toLong()
}
