/*
 * Holds the expense screen's state: a first-launch flag, the chosen expense and its decoded
 * attachment.
 */
package expense.viewmodel

import android.graphics.Bitmap
import app.ui.state.UiState
import co.garrebex.base.data.local.dto.expense.ExpenseDto

data class ExpenseInfoState(
    val isScreenFirstLaunch: Boolean,
    val expense: ExpenseDto?,
    val bmAttachment: Bitmap?
) : UiState()
