package theme

import app.ui.theme.AppColors

/** The app's colours under the holder name the item form gives them (the divider as a packed Color, as its decompiled divider takes it). */
object Palette {
    val border = AppColors.border
    @JvmField val divider: Long = AppColors.divider.value.toLong()
    val textPrimary = AppColors.textPrimary
    val textHint = AppColors.textHint
}
