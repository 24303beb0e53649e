package app.ui.buttons

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.ui.components.AppTextField

/** The shared helpers the screens reach as app.ui.buttons.AppHelpers. */
object AppHelpers {
    /** The app's text field (AppTextField) under the parameter names its callers give it. */
    @Composable
    fun textFieldContent(
        value: String? = null,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        label: String? = null,
        placeholder: String? = null,
        error: String? = null,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        singleLine: Boolean = true,
        onClear: (() -> Unit)? = null,
        textValue: String? = null,
        text: String? = null,
        labelText: String? = null,
        placeholderText: String? = null,
        errorText: String? = null,
    ) = AppTextField(
        value ?: textValue ?: text ?: "", onValueChange, modifier, label ?: labelText, placeholder ?: placeholderText,
        keyboardOptions, singleLine, onClear = onClear, error = (error ?: errorText)?.ifEmpty { null },
    )

    /** DataStore edit. */
    suspend fun invokeWithContext(dataStore: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit) =
        dataStore.edit(transform)

    /** Returns [value], or 0L when it is null. */
    @JvmStatic
    fun toLongOrZero(value: Long?): Long = app.ui.helpers.UiHelpers.toLongOrZero(value)
}
