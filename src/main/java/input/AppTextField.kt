package input

import V.content
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The app's text field (app.ui.components.AppTextField) in decompiled form, as the item and tax forms call it: value,
 * error, modifier, keyboard, read-only, the lines (1: one line), the content padding, onValueChange, label, the trailing
 * decoration (a composable slot) and the placeholder stand in these slots; the others are the defaults' and unused.
 */
object AppTextField {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun field(
        value: String?, error: String?, modifier: Modifier?, keyboardOptions: KeyboardOptions?, readOnly: Boolean, lines: Int,
        contentPadding: PaddingValues?, onValueChange: (Nothing) -> Any?, p8: Any?, label: String?, trailing: Any?, p11: Any?,
        placeholder: String?, p13: Any?, p14: Any?, p15: Long, p16: Any?, p17: Any?, p18: Long, p19: Int, p20: Any?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = composer.content {
        app.ui.components.AppTextField(
            value.orEmpty(), { (onValueChange as (String) -> Any?)(it) }, modifier ?: Modifier, label, placeholder,
            keyboardOptions ?: KeyboardOptions.Default, singleLine = lines == 1, readOnly = readOnly, error = error,
            trailingIcon = (trailing as ((Composer, Int) -> Unit)?)?.let { slot -> { slot(currentComposer, 0) } },
            contentPadding = contentPadding ?: PaddingValues(),
        )
    }

    /** The same under the name the tax form gives it. */
    @JvmStatic fun input(
        value: String?, error: String?, modifier: Modifier?, keyboardOptions: KeyboardOptions?, readOnly: Boolean, lines: Int,
        contentPadding: PaddingValues?, onValueChange: (Nothing) -> Any?, p8: Any?, label: String?, trailing: Any?, p11: Any?,
        placeholder: String?, p13: Any?, p14: Any?, p15: Long, p16: Any?, p17: Any?, p18: Long, p19: Int, p20: Any?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = field(value, error, modifier, keyboardOptions, readOnly, lines, contentPadding, onValueChange, p8, label, trailing, p11,
        placeholder, p13, p14, p15, p16, p17, p18, p19, p20, composer, changed, changed1, changed2, defaults)
}
