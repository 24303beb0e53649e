package app.ui.buttons

import androidx.compose.foundation.text.KeyboardOptions
import V.content
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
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

    /**
     * The same field in decompiled form (the expense and payment-info forms hand their composer in): value, error,
     * modifier, keyboard, read-only, the least lines (0: one), onValueChange, the least height, label, trailing
     * icon, placeholder and the clear action stand in these slots; the other slots are the defaults' and unused.
     */
    @Suppress("UNUSED_PARAMETER")
    fun textFieldContent(
        value: String, error: String?, modifier: Modifier?, keyboardOptions: KeyboardOptions?, readOnly: Boolean, minLines: Int,
        p6: Any?, onValueChange: (String) -> Unit, minHeight: Dp?, label: String?, p10: Any?, trailingIcon: (@Composable () -> Unit)?,
        placeholder: String?, onClear: (() -> Unit)?, p14: Any?, p15: Long, p16: Any?, p17: Any?, p18: Long, p19: Int, p20: Any?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = composer.content {
        AppTextField(
            value, onValueChange, modifier ?: Modifier, label, placeholder, keyboardOptions ?: KeyboardOptions.Default,
            minLines = maxOf(minLines, 1), readOnly = readOnly, trailingIcon = trailingIcon,
            onClear = onClear, error = error?.ifEmpty { null }, minHeight = minHeight ?: 0.dp,
        )
    }

    /** DataStore edit. */
    suspend fun invokeWithContext(dataStore: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit) =
        dataStore.edit(transform)

    /** Returns [value], or 0L when it is null. */
    @JvmStatic
    fun toLongOrZero(value: Long?): Long = app.ui.helpers.UiHelpers.toLongOrZero(value)

    /** The document of [invoice] as the preview draws it, in decompiled form (the new invoice's preview content, TaxFormContent 1). */
    @Suppress("UNUSED_PARAMETER")
    fun invoiceScreen(navController: androidx.navigation.NavHostController, invoice: co.garrebex.base.data.local.dto.invoice.InvoiceDto?,
                      viewModel: app.invoice.vm.InvoiceViewModel, composer: Composer, changed: Int) =
        composer.content { app.preview.InvoiceImage(Modifier, invoice) }
}
