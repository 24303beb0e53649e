/*
 * Draws one labelled text field without holding any text state: the caller owns the value and gets
 * every edit through onValueChange. BasicTextField draws the input, and a custom decoration box
 * draws the outline, placeholder and trailing slot around it. The label, the field and the error
 * line are stacked in one Column. The border colour is worked out on each recomposition from the
 * error text and the focus state of the field's own interaction source. The clear "×" comes from
 * whichever clear action is given.
 */
package app.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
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
    contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
) {
    // onClearClick wins when both clear actions are given; with neither, no clear button can
    // appear.
    val clear = onClearClick ?: onClear
    // An empty error text is no error (the business form passes "" for a valid e-mail).
    val errorText = (error ?: errorMessage)?.takeIf { it.isNotEmpty() }
    // The caller's modifier sizes the whole column (label, field and error line), not only the
    // input row.
    Column(modifier) {
        if (label != null) {
            AppText(label, color = AppColors.textSecondary, fontSize = scaledSp(12))
        }
        // Drawn without material's 56 dp minimum and inner padding: the caller's row height and padding hold.
        val interactionSource = remember { MutableInteractionSource() }
        // An error outranks focus, so a focused field with an error stays red. Reading the focus
        // state here recomposes the field each time focus changes.
        val borderColor = when {
            errorText != null -> AppColors.Error
            interactionSource.collectIsFocusedAsState().value -> AppColors.primary
            else -> AppColors.border
        }
        // A caller's trailingIcon replaces the "×" completely, even when a clear action is given.
        // Otherwise, with onClear set and showClearButton true, value "" shows nothing and value
        // "a" shows the "×".
        val trailing = trailingIcon ?: if (clear != null && showClearButton && value.isNotEmpty()) {
            { AppText("×", Modifier.noRippleClickable(clear), fontSize = scaledSp(18)) }
        } else null
        // With the default minHeight of 0.dp, defaultMinSize sets no floor. maxLines follows
        // singleLine by default: true gives 1, false gives Int.MAX_VALUE.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = minHeight),
            readOnly = readOnly,
            textStyle = LocalTextStyle.current.copy(color = AppColors.textColor),
            keyboardOptions = keyboardOptions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                Row(
                    Modifier.border(1.dp, borderColor, OutlinedTextFieldDefaults.shape).padding(contentPadding),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    leadingContent?.invoke()
                    // Weight 1 gives the text area all the width left after the leading and
                    // trailing content.
                    Box(Modifier.weight(1f)) {
                        // The placeholder sits in the same Box under the real text and goes away
                        // with the first typed character.
                        if (value.isEmpty() && placeholder != null) Text(placeholder, color = AppColors.hintColor)
                        innerTextField()
                    }
                    trailing?.invoke()
                }
            },
        )
        // Shown under the same condition that turns the border red, so the line and the outline
        // always agree.
        if (errorText != null) {
            AppText(errorText, color = AppColors.Error, fontSize = scaledSp(12))
        }
    }
}
