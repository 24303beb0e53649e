package app.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.compose.runtime.ComposeResources
import invoice.ui.compose.settingRow

/** A label/value row (the account page's rows), the app's settings row: clickable when [onClick] is given. */
@Composable
fun AppHelpers2(label: String, value: String?, onClick: (() -> Unit)?) =
    ComposeResources.settingRow(label, value ?: "", 0L, onClick, currentComposer, 0, if (onClick == null) 4 or 8 else 4)
