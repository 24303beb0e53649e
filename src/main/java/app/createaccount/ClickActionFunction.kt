/*
 * Turns a click into one fixed action for onAction, chosen by kind. Kinds 2 and 3 both send
 * PostAction.
 */
package app.createaccount

import app.confirmemail.DismissAction
import app.premium.PremiumClose
import app.subscription.PostAction

class ClickActionFunction(
    private val onAction: Function1<Any, Unit>,
    // selects which of the merged lambdas this instance stands for
    private val kind: Int,
) : () -> Unit {
    override operator fun invoke() {
            when (kind) {
        0 -> {
             onAction(SubmitAccount)
        }
        1 -> {
             onAction(PremiumClose)
        }
        2 -> {
             onAction(PostAction)
        }
        3 -> {
             onAction(PostAction)
        }
        else -> {
             onAction(DismissAction)
        }
            }
    }
}
