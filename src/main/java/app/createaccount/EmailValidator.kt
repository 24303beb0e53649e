package app.createaccount

import android.util.Patterns
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import app.ui.text.AppText

// The app's e-mail check (Android's e-mail address pattern): the account forms, the business and payment forms and
// the client forms (client/editor/ClientFormScreen, app/invoice/client/ClientFormContent) call it.
object EmailValidator {
    fun isValid(email: String) = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** isValid under the name the client edit form (ClientFormContent) calls it. */
    fun isValidEmail(email: String) = isValid(email)

    /** The client edit form's bottom action text (ClientFormContent): the app's text in the style given. */
    @Composable
    fun StyledText(modifier: Modifier, text: String, color: Color, textAlign: TextAlign, fontSize: TextUnit, fontWeight: FontWeight) =
        AppText(text, modifier, color, fontSize, fontWeight, textAlign)
}
