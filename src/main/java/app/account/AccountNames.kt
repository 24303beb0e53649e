/*
 * Gives the account view model, its actions and its callbacks their caller-side names through
 * typealiases. It also builds coroutine tasks from them: each task factory returns a suspend block
 * that wraps its arguments in a flow collector and collects in the launching scope.
 */
package app.account

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import util2.h_2

// The names the view model and its callers give these actions, tasks and callbacks.
typealias AccountViewModel = StateMachineViewModel
typealias ViewAction = SignInMethod
typealias StartAction = SharedDefault
typealias SubmitAction = SignInGoogle
typealias LoadAction = OnSignInResult
typealias CollectAction = ConfirmAction
typealias FlowCallback = SignInResultHandler
typealias ScreenContentAction = SignInResultHandler
typealias LauncherFlowCallback = ActionLambda

/**
 * Both value properties read through to the action's own launcher or intent.
 */
val SignInGoogle.value get() = signInLauncher
val OnSignInResult.value get() = intent

fun StateMachineViewModel.handleAction(action: Any) = applyState(action)

/**
 * A new collector is created each time the block runs, inside the scope that runs it.
 */
fun StartTask(viewModel: StateMachineViewModel): suspend CoroutineScope.() -> Unit =
    { AccountFlowCollector(viewModel).collect(this) }

fun SubmitTask(viewModel: StateMachineViewModel, launcher: h_2): suspend CoroutineScope.() -> Unit =
    { PasswordFlowCollector(viewModel, launcher).collect(this) }

fun LoadTask(viewModel: StateMachineViewModel, intent: Intent): suspend CoroutineScope.() -> Unit =
    { IntentFlowCollector(viewModel, intent).collect(this) }
