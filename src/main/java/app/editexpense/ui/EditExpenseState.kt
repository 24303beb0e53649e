/*
 * Editor UI state in which only id is a var and can be reassigned.
 */
package app.editexpense.ui

import android.graphics.Bitmap
import app.ui.state.UiState

data class EditExpenseState(
    val isScreenFirstLaunch: Boolean,
    var id: Long?,
    val createdAt: Long?,
    val bmAttachment: Bitmap?,
) : UiState()
