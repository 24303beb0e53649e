package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.ui.text.AppText
import app.ui.theme.AppColors

/** The app's full-width text button (a sheet's Cancel): its text in the primary colour. */
@Composable
fun AppTextButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) = TextButton(onClick, modifier.fillMaxWidth()) {
    AppText(text, color = AppColors.primary, fontWeight = FontWeight.Medium)
}
