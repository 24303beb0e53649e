package graphics

/** The item form's card background (white). */
object ColorConstants {
    val base = androidx.compose.ui.graphics.Color.White
}
