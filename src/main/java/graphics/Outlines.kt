package graphics

/** RectangleShape under the name the item form gives it. */
object Outlines {
    @JvmField val rectangle: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}
