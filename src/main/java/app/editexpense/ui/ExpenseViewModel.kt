/*
 * Holds the expense edit screen's state and turns UI events and effects into state updates or a
 * save. A Fade event clears the first-launch flag through a copy of the state. Effects either
 * launch a save built from the current id and createdAt, store the selected expense's id, or set
 * or clear the decoded bitmap attachment.
 */
package app.editexpense.ui

import app.expense.usecase.ExpenseOperation
import expense.viewmodel.ExpenseSelected
import expense.viewmodel.decodeBitmap
import app.ui.state.BaseViewModel
import app.ui.state.UiState

class ExpenseViewModel(repository: ExpenseOperation) : BaseViewModel<UiState, Any, Any>() {
    val repository = repository

    override fun createInitialState(): UiState {
      return EditExpenseState(true, null, null, null)
   }

   override fun handleEvent(event: Any) {
      // Any event that is not a Fade throws ClassCastException here.
      event as Fade
      this.setViewState((this.viewState.value as EditExpenseState).copy(isScreenFirstLaunch = false))
   }

   fun handleEffect(effect: Any) {
      effect as ExpenseEffect
      // Any effect that is not an ExpenseEffect has already thrown a ClassCastException.
      // ExpenseSelected assigns id on the current state object directly, without calling
      // setViewState.
      when (effect) {
         is SaveExpenseEffect -> launchCollection(this, SaveExpenseCoroutine(this, (this.viewState.value as EditExpenseState).id, effect.title, effect.categoryId, effect.amount, effect.tax, effect.description, effect.reference, (this.viewState.value as EditExpenseState).createdAt, effect.navigator))
         is ExpenseSelected -> (this.viewState.value as EditExpenseState).id = effect.expense.id
         is CategorySelected -> this.setViewState((this.viewState.value as EditExpenseState).copy(bmAttachment = effect.image?.let { decodeBitmap(it) }))
         is Dismiss -> this.setViewState((this.viewState.value as EditExpenseState).copy(bmAttachment = null))
      }
   }
}
