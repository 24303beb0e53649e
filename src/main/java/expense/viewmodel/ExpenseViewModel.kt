/*
 * Drives the expense screen: actions start loads through the injected sources, and successful
 * results feed back as events that copy new values into an ExpenseInfoState. Every read casts
 * uiState to ExpenseInfoState, so the initial state must exist first.
 */
package expense.viewmodel

import app.expense.usecase.DeleteByIdParams
import app.expense.usecase.ExpenseOperation
import app.expense.usecase.GetExpenseParams
import app.expense.usecase.GetExpenseUseCase
import app.invoice.usecase.InvoiceUseCase
import app.ui.state.BaseViewModel
import app.ui.state.UiState
import co.garrebex.base.data.local.dto.expense.ExpenseDto

class ExpenseViewModel(
    private val expenseSource: GetExpenseUseCase,
    private val attachmentSource: ExpenseOperation,
    deleteAttSource: ExpenseOperation,
    sendReceiptSource: InvoiceUseCase
) : BaseViewModel<UiState, ExpenseEvent, Any>() {

    override fun createInitialState(): UiState {
        return ExpenseInfoState(true, null, null)
    }

    override fun handleEvent(event: ExpenseEvent) {
        when (event) {
            is ExpenseCleared -> {
                setViewState(
                    (uiState.value as ExpenseInfoState).copy(
                        isScreenFirstLaunch = false
                    )
                )
            }

            is ExpenseSelected -> {
                setViewState(
                    (uiState.value as ExpenseInfoState).copy(
                        expense = event.expense,
                        bmAttachment = event.expense.attachment?.decodeAttachment()
                    )
                )
            }
        }
    }

    fun handleAction(action: ExpenseAction) {
        when (action) {
            is LoadExpenseAction -> {
                launchDataLoad {
                    // A result that is not an ExpenseDto is dropped, leaving the state unchanged.
                    expenseSource(GetExpenseParams(action.expenseId))
                        .collectFlow(
                            onSuccess = { res -> (res as? ExpenseDto)?.let { handleEvent(ExpenseSelected(it)) } }
                        )
                }
            }

            is LoadAttachmentAction -> {
                // The id is read before loading starts; with no expense selected, null is passed
                // on.
                val expense = (uiState.value as ExpenseInfoState).expense
                val id = expense?.id
                launchDataLoad {
                    attachmentSource(DeleteByIdParams(id))
                        .collectFlow(
                            onSuccess = { result ->
                                val expenseInfo = (result as? ExpenseDto)
                                action.navController.navigateAttachment(expenseInfo?.attachment)
                            }
                        )
                }
            }
        }
    }
}
