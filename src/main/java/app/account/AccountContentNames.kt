package app.account

import androidx.compose.runtime.MutableState

// The names AccountContent gives the first commit's action groups.

/** The account page's log in/out row and the signature's clear (ViewActionThunk 0 and 5). */
typealias ContentAction = ViewActionThunk

/** The log-out confirm's Cancel: the dialog's flag goes false (ResetStateAction 0). */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun DismissAction(state: MutableState<Boolean>, caseIndex: Int) = ResetStateAction(state as MutableState<Any>, caseIndex)

/** The log-out confirm's action (UiActionLambda 0): the view model logs out (ConfirmAction), the dialog closes. */
operator fun ConfirmAction.invoke(viewModel: AccountViewModel, showDialog: MutableState<Boolean>, kind: Int) = UiActionLambda(viewModel, showDialog, kind)
