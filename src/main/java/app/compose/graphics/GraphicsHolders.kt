package app.compose.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The surface colour the code reads under this name (the app's, white). */
object ColorPalette {
    val surface: Color = Color.White
}

/** Compose UI's RectangleShape, under the name the code gives it. */
object Shapes {
    @JvmField val rectangle: Shape = RectangleShape
}
