package app.account

/** The account view model under the name ViewActionThunk 0 gives it: its onEvent is applyState (SignInGoogle starts the sign-in). */
typealias EmitContinuation = StateMachineViewModel

fun StateMachineViewModel.onEvent(event: Any) = applyState(event)
