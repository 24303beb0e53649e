package K

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/** Obfuscated name of Compose foundation text's KeyboardOptions. */
typealias X_2 = KeyboardOptions

/**
 * The decompiled constructor the forms call: a keyboard type and an IME action by their values (KeyboardType 1 Text ..
 * 9 Decimal, ImeAction 0 None .. 7 Done); [defaults] marks the other parameters, left at their defaults.
 */
fun X_2(keyboardType: Int, imeAction: Int, defaults: Int): X_2 = KeyboardOptions(
    keyboardType = listOf(KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
        KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal)
        .getOrElse(keyboardType - 1) { KeyboardType.Text },
    imeAction = listOf(ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous,
        ImeAction.Next, ImeAction.Done).getOrElse(imeAction) { ImeAction.Default },
)
