package app.ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.signature.SignatureState
import app.ui.helpers.UiHelpers

// The names AccountContent gives the composables it draws (its backup branch: the backup card and the restore card).

/** The backup card (UiHelpers.BackupCard): Drive, the account, the last sync, Back up. */
@Composable
fun InfoRow(isBackingUp: Boolean, accountName: String?, lastSyncTime: String?, onClick: () -> Unit) =
    UiHelpers.BackupCard(isBackingUp, accountName, lastSyncTime, onClick, currentComposer, 0)

/** The restore card (UiHelpers.RestoreDataCard): Restore data, idle while [isRestoring]. */
@Composable
fun ToggleRow(modifier: Modifier, isRestoring: Boolean, onClick: () -> Unit) =
    UiHelpers.RestoreDataCard(modifier, isRestoring, onClick, currentComposer, 0, 0)

/** The last sync time as the backup state keeps it (milliseconds; 0: never). */
fun parseTimestamp(lastSyncData: Long) = lastSyncData

/** The signature pad (AccountContent 4, UiHelpers.SignatureContent in its default colour and width): [onDraw] when a stroke begins. */
@Composable
fun SignaturePad(state: SignatureState, onDraw: () -> Unit, modifier: Modifier) =
    UiHelpers.SignatureContent(state, onDraw, modifier, 0L, 0f, currentComposer, 0, 24)
