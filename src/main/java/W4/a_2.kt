package W4

import app.ui.theme.AppColors

/**
 * The app's colours as packed Longs (as decompiled code passes them): c, white (the sheets' background by default); e,
 * the secondary text; f, the outline.
 */
object a_2 {
    @JvmField val c: Long = AppColors.white.value.toLong()
    @JvmField val e: Long = AppColors.textSecondary.value.toLong()
    @JvmField val f: Long = AppColors.border.value.toLong()
}
