package app.ui.message

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The scaffold's message (its title state set): the message and OK, which dismisses it. */
@Composable
fun MessageDialog(message: String, onDismiss: () -> Unit) =
    AlertDialog(onDismiss, { TextButton(onDismiss) { Text(stringResource(android.R.string.ok)) } }, text = { Text(message) })
