package app.account

// An action of the account screen, run by StateMachineViewModel.applyState: SharedDefault (follow the signed-in
// user), SignInGoogle, OnSignInResult, ConfirmAction (log out).
interface SignInMethod

object ConfirmAction : SignInMethod
