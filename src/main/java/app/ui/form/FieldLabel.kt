package app.ui.form

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.text.AppText
import app.ui.theme.AppColors
import app.ui.utils.scaledDp
import app.ui.utils.scaledSp

/** A form field's label, above the field (the account forms: FieldLabel, then AppTextField). */
@Composable
fun FieldLabel(text: String) = AppText(text, Modifier.padding(bottom = scaledDp(6)), color = AppColors.textSecondary, fontSize = scaledSp(12))
