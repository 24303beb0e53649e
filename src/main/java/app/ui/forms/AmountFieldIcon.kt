package app.ui.forms

import androidx.compose.runtime.Composable

/** The payment form's amount field's trailing icon: none stands anywhere in the code for it, so the field shows none. */
val amountFieldIcon: (@Composable () -> Unit)? = null
