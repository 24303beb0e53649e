package c4

import androidx.compose.runtime.Composer

/**
 * The restart lambda of the backup card (UiHelpers.BackupCard) under the name the card calls: the first commit's
 * client/editor/DialogLambda, kind 1 (its constructor takes the card's arguments in this order).
 */
@Suppress("UNCHECKED_CAST")
fun d_2(isBackingUp: Boolean, accountName: String?, lastSyncTime: String?, onClick: Function0<*>?, changed: Int) =
    client.editor.DialogLambda(isBackingUp, accountName, lastSyncTime, onClick as () -> Unit, changed) as (Composer, Int) -> Unit
