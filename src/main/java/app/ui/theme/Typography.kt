/*
 * Defines the app's text styles in one object. Each style has a fixed, unscaled sp size and a
 * colour from AppColors. bodyText is an alias of bodyMedium. The top-level appTypography property
 * and the appTypography() function both return this same object.
 */
package app.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's text styles. */
object AppTypography {
    // The settings premium banner's title: its 120dp column holds it, the line below and the upgrade button.
    val displaySmall = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, color = AppColors.textColor)
    /**
     * These sizes use plain sp, unlike AppText's scaledSp default, so they do not follow the app's
     * scaling.
     */
    val titleLarge = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.SemiBold, color = AppColors.textColor)
    val title = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, color = AppColors.textColor)
    val bodyLarge = TextStyle(fontSize = 16.sp, color = AppColors.textColor)
    val bodyMedium = TextStyle(fontSize = 14.sp, color = AppColors.textColor)
    val bodyText = bodyMedium
    val bodySmall = TextStyle(fontSize = 12.sp, color = AppColors.textSecondary)
    val label = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, color = AppColors.textSecondary)
    val buttonLabel = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, color = AppColors.white)
}

/**
 * The property and the function may share a name because Kotlin keeps properties and functions
 * apart.
 */
val appTypography = AppTypography

fun appTypography() = AppTypography
