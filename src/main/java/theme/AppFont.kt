/*
 * Copies each AppColors colour into a Long field once, when the object is first loaded, so
 * Java-style callers can read packed colour values directly. Color.value is the colour's packed
 * ULong, and toLong keeps the same 64 bits. The fields are snapshots taken at class
 * initialisation; the Color objects themselves are not kept.
 */
package theme

import app.ui.theme.AppColors

/**
 * The app's colours as decompiled callers read them: packed Color values (Longs). The same colours under the other
 * holder names the code gives them (AppShape, AppPalette) are read here too.
 */
object AppFont {
    /**
     * For an opaque sRGB colour the alpha sits in the top bits, so the Long is negative; opaque
     * black, 0xFF000000, packs to 0xFF00000000000000. Compare these values as raw bits, not as
     * numbers.
     */
    @JvmField val accent = AppColors.accent.value.toLong()
    @JvmField val accentColor = AppColors.accentColor.value.toLong()
    @JvmField val textColor = AppColors.textColor.value.toLong()
    @JvmField val primaryText = AppColors.primaryText.value.toLong()
    @JvmField val heading = AppColors.heading.value.toLong()
    @JvmField val color = AppColors.color.value.toLong()
    @JvmField val secondaryTextColor = AppColors.secondaryTextColor.value.toLong()
    @JvmField val dividerColor = AppColors.dividerColor.value.toLong()
    @JvmField val divider = AppColors.divider.value.toLong()
    @JvmField val outline = AppColors.outline.value.toLong()
    @JvmField val tint = AppColors.tint.value.toLong()
    @JvmField val iconTint = AppColors.iconTint.value.toLong()
    @JvmField val iconColor = AppColors.iconColor.value.toLong()
    @JvmField val white = AppColors.white.value.toLong()
    @JvmField val lightBG = AppColors.lightBG.value.toLong()
    @JvmField val cardBackground = AppColors.cardBackground.value.toLong()
    @JvmField val indicatorColor = AppColors.indicatorColor.value.toLong()
    @JvmField val selectedTextColor = AppColors.selectedTextColor.value.toLong()
    @JvmField val unselectedTextColor = AppColors.unselectedTextColor.value.toLong()
    @JvmField val totalSalesColor = AppColors.totalSalesColor.value.toLong()
    @JvmField val totalPaidColor = AppColors.totalPaidColor.value.toLong()
}
