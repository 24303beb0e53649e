/*
 * Draws a Compose TextButton for a title bar through the given composer, showing the caller's text
 * in the given font weight and clickable only while enabled.
 */
package validation

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import V.content

/** The title-bar text button the forms' Done actions draw (app/business/ConfirmButtonContent). */
object EmailValidator {
    @JvmStatic
    fun actionButton(modifier: Modifier?, text: String, enabled: Boolean, a: Int, b: Int, color: Long, c: Any?, d: Long, weight: FontWeight,
        e: Any?, f: Any?, onClick: () -> Unit, composer: Composer, changed: Int, changed1: Int, default: Int) = composer.content {
        // A null modifier falls back to the empty Modifier. The packed color is read as an
        // unsigned Color only when enabled; a disabled button draws its label gray.
        TextButton(onClick, modifier ?: Modifier, enabled) { Text(text, color = if (enabled) Color(color.toULong()) else Color.Gray, fontWeight = weight) }
    }
}
