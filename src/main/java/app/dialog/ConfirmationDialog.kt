package app.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.text.AppText
import app.ui.theme.AppColors
import app.ui.utils.scaledDp
import app.ui.utils.scaledSp
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * A confirm in a bottom sheet (the account page's log out), written from its call: the question [title], then Cancel
 * ([onDismiss], as leaving the sheet) and the action itself, named [title] ([onConfirm]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmationDialog(sheetState: SheetState, title: String, onDismiss: () -> Unit, onConfirm: () -> Any?) =
    ModalBottomSheet(onDismiss, sheetState = sheetState) {
        Column(Modifier.fillMaxWidth().padding(scaledDp(16))) {
            AppText("$title?", fontSize = scaledSp(18), fontWeight = FontWeight.SemiBold)
            Row(Modifier.fillMaxWidth().padding(top = scaledDp(16)), Arrangement.End) {
                TextButton(onDismiss) { AppText(stringResource(R.string.cancel)) }
                TextButton({ onConfirm() }) { AppText(title, color = AppColors.Delete) }
            }
        }
    }
