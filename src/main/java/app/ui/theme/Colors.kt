/*
 * Holds the app's colours as a small set of base Color values plus many aliases that point at
 * those same values. Changing a base such as primary, textColor, textSecondary or border therefore
 * moves every alias of it. Top-level values repeat some colours for code that reads them without
 * the object, and six chart colours are listed by position.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The app's colours. Other holders the code names (AppFont, AppPalette, ThemeColors, Palette...) are this object under an import alias. */
object AppColors {
    val primary = Color(0xFF1565C0)
    /**
     * Primary and primary would both get a getter named getPrimary on the JVM. Renaming this one
     * keeps the two from clashing. The same holds for TextSecondary, Divider, Border and IconTint.
     */
    @get:JvmName("getPrimaryAlias") val Primary = primary
    val primaryLight = Color(0xFFE3F0FD)
    /**
     * Each alias is declared after the value it copies, because object properties initialise top
     * to bottom.
     */
    val accent = primary
    val accentColor = primary
    @get:JvmName("getTextColor") val textColor = Color(0xFF1B1B1F)
    val textPrimary = textColor
    val primaryText = textColor
    val heading = textColor
    val title = textColor
    val content = textColor
    val color = textColor
    val Black = Color.Black
    val white = Color.White
    val textSecondary = Color(0xFF6B7280)
    @get:JvmName("getTextSecondaryAlias") val TextSecondary = textSecondary
    val SecondaryText = textSecondary
    val secondaryTextColor = textSecondary
    val Label = textSecondary
    val hintColor = Color(0xFF9CA3AF)
    @get:JvmName("getHintText") val hintText = hintColor
    val textHint = hintColor
    val divider = Color(0xFFE5E7EB)
    @get:JvmName("getDividerAlias") val Divider = divider
    val dividerColor = divider
    val border = Color(0xFFD1D5DB)
    @get:JvmName("getBorderAlias") val Border = border
    val borderColor = border
    val outline = border
    val dashedBorder = Color(0xFFB0B8C4)
    val neutral = Color(0xFFF3F4F6)
    val lightBG = neutral
    val background = Color(0xFFF7F8FA)
    val backgroundColor = background
    val ContainerBackground = neutral
    val surface = Color.White
    val cardBackground = Color.White
    val tint = Color(0xFF4B5563)
    val iconTint = tint
    @get:JvmName("getIconTintAlias") val IconTint = tint
    val iconColor = tint
    val addLogoTint = primary
    /**
     * This is its own literal, not an alias of Error, so changing Error leaves this tint as it is.
     */
    val removeLogoTint = Color(0xFFDC2626)
    val selectedContent = primary
    val unselectedContent = textSecondary
    val selectedTextColor = Color.White
    val unselectedTextColor = textColor
    val indicatorColor = primary
    val disabled = Color(0xFFBDBDBD)
    val dotInactive = Color(0xFFD1D5DB)
    val Success = Color(0xFF16A34A)
    val Error = Color(0xFFDC2626)
    /**
     * Delete aliases Error, and the options sheet's delete row reads it.
     */
    val Delete = Error
    val totalSalesColor = primary
    val totalPaidColor = Success
    val premiumBackground = Color(0xFFFFF8E1)
    val premiumBorder = Color(0xFFFFB300)
}

val AppPrimary = AppColors.primary
val AccentColor = AppColors.accent
val Secondary = AppColors.textSecondary
val TitleColor = AppColors.textColor
val SubtitleColor = AppColors.textSecondary
val BackgroundColor = AppColors.background
val ScreenBackground = AppColors.background
/**
 * A separate literal with the same value as divider, so the two can change independently.
 */
val PreviewBackground = Color(0xFFE5E7EB)
/**
 * Fixed to Color.White on its own, not through surface or cardBackground.
 */
val SheetBackground = Color.White
val DIVIDER = AppColors.divider
val AddIconTint = AppColors.primary
val AddIconBackground = AppColors.primaryLight

/** Report chart slice colours, by position. */
val ChartColor1 = Color(0xFF1565C0)
val ChartColor2 = Color(0xFF26A69A)
val ChartColor3 = Color(0xFFFFA726)
val ChartColor4 = Color(0xFFEF5350)
val ChartColor5 = Color(0xFFAB47BC)
val ChartColor6 = Color(0xFF9E9E9E)
