package app.createaccount

import app.confirmemail.ConfirmEmailAction
import app.confirmemail.ConfirmEmailViewModel
import app.premium.PremiumAction
import app.premium.PremiumViewModel
import app.premium.SubscriptionViewModel
import app.premium.UiEvent

/**
 * The view models' input references (postAction) R8 merged into ActionReference.kt, moved out of it: that file's
 * kind 1 is Compose foundation's text-field key handling (library internals), which stays there.
 */
class ActionReference(
  // selects which of the merged references this instance stands for
  private val kind: Int,
  private val receiver: Any,
) : (Any?) -> Any {
    /**
     * The kinds return the view model's result.
     */
    override operator fun invoke(p1: Any?): Any {
      return when (kind) {
        0 -> {
              val action: CreateAccountAction = p1 as CreateAccountAction
              (receiver as CreateAccountViewModel).handleAction(action)
        }
        2 -> {
              val action: PremiumAction = p1 as PremiumAction
              (receiver as PremiumViewModel).onAction(action)
        }
        3 -> {
              val action: UiEvent = p1 as UiEvent
              (receiver as SubscriptionViewModel).onAction(action)
        }
        4 -> {
              val action: UiEvent = p1 as UiEvent
              (receiver as SubscriptionViewModel).onAction(action)
        }
        else -> {
              val action: ConfirmEmailAction = p1 as ConfirmEmailAction
              (receiver as ConfirmEmailViewModel).onAction(action)
        }
      }
    }
}
