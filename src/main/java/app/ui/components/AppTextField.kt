package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.text.AppText
import app.ui.theme.AppColors
import app.ui.utils.noRippleClickable
import app.ui.utils.scaledDp
import app.ui.utils.scaledSp

/**
 * The app's text field: an optional label above, an outlined field with a placeholder, a "×" that clears it
 * when the caller gives a clear action, and an error line below.
 */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    readOnly: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    onClearClick: (() -> Unit)? = null,
    onClear: (() -> Unit)? = null,
    showClearButton: Boolean = true,
    error: String? = null,
    errorMessage: String? = null,
    minHeight: Dp = 0.dp,
    contentPadding: PaddingValues = PaddingValues(0.dp),
) {
    val clear = onClearClick ?: onClear
    // An empty error text is no error (the business form passes "" for a valid e-mail).
    val errorText = (error ?: errorMessage)?.takeIf { it.isNotEmpty() }
    Column(modifier) {
        if (label != null) {
            AppText(label, color = AppColors.textSecondary, fontSize = scaledSp(12))
        }
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = minHeight),
            readOnly = readOnly,
            placeholder = placeholder?.let { { Text(it, color = AppColors.hintColor) } },
            leadingIcon = leadingContent,
            trailingIcon = trailingIcon ?: if (clear != null && showClearButton && value.isNotEmpty()) {
                { AppText("×", Modifier.noRippleClickable(clear), fontSize = scaledSp(18)) }
            } else null,
            isError = errorText != null,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
        )
        if (errorText != null) {
            AppText(errorText, color = AppColors.Error, fontSize = scaledSp(12))
        }
    }
}
