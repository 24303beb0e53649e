package W4

/** The sheets' default background, a packed Color value (white). */
object a_2 {
    @JvmField val c: Long = app.ui.theme.AppColors.white.value.toLong()
}
