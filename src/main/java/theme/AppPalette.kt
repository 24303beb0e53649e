package theme

/** The app's colours under the holder name the scaffold gives them, as packed Color values. */
object AppPalette {
    @JvmField val background: Long = app.ui.theme.AppColors.background.value.toLong()
}
