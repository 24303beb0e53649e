package app.helpers

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.ui.text.AppText
import app.ui.theme.AppColors
import app.ui.utils.scaledSp

/** The app's buttons (written from their callers: the client forms' "Import from contacts"). */
object AppButtons {
    /** The secondary action of a form: an outlined button across the width, its text in the accent colour. */
    @Composable
    fun SecondaryButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) =
        OutlinedButton(onClick, modifier.fillMaxWidth(), border = BorderStroke(androidx.compose.ui.unit.Dp.Hairline, AppColors.accent)) {
            AppText(text, color = AppColors.accent, fontSize = scaledSp(15), fontWeight = FontWeight.SemiBold)
        }
}
