package app.compose.runtime

/** Resource helpers under the name the settings view model imports; the logo is a Base64 image. */
object ComposeResources {
    fun decodeBitmap(data: String) = expense.viewmodel.decodeBitmap(data)
}
