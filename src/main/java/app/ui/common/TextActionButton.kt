package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.helpers.AppButtons

/** The new-client form's "Import from contacts" (client/editor/ClientFormScreen): the same button the edit form draws, AppButtons.SecondaryButton. */
@Composable
fun TextActionButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) = AppButtons.SecondaryButton(modifier, text, onClick)
