package W4

import app.ui.theme.AppColors

/** The app's colours as packed Longs (as decompiled code passes them): c, white (the sheets' background by default). */
object a_2 {
    @JvmField val c: Long = AppColors.white.value.toLong()
}
