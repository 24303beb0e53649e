/*
 * Turns one-argument UI callbacks into actions sent to onAction, and kind picks the conversion.
 * Text and checkbox values are cast and wrapped in the matching action object. Kinds 6 and 7
 * instead fill a lazy list with payment method rows.
 */
package app.createaccount

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.confirmemail.ConfirmEmail
import app.premium.PremiumEmailChanged
import app.premium.PremiumPasswordChanged
import unnamed.PaymentMethod
import unnamed.PaymentMethodItem

class ActionMapper(
  private val onAction: Function1<Any, Unit>,
    // selects which of the merged lambdas this instance stands for
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * p1 must have the type its kind expects, or the cast throws ClassCastException.
     */
    override operator fun invoke(p1: Any?) {
            when (kind) {
        0 -> {
            val it: String = p1 as String
            onAction(UpdateEmail(value = it))
        }
        1 -> {
            val it: String = p1 as String
            onAction(UpdatePassword(value = it))
        }
        2 -> {
            val it: String = p1 as String
            onAction(UpdateConfirmPassword(value = it))
        }
        3 -> {
            val it: Boolean = p1 as Boolean
            onAction(ReceiveEmailChanged(value = it))
        }
        4 -> {
            val it: String = p1 as String
            onAction(PremiumEmailChanged(it))
        }
        5 -> {
            val it: String = p1 as String
            onAction(PremiumPasswordChanged(it))
        }
        6 -> {
            val it: LazyListScope = p1 as LazyListScope
            // One item per PaymentMethod entry, in declaration order, and every row gets the same
            // onAction.
            it.items(PaymentMethod.entries) { item ->
                PaymentMethodItem(item, onAction)
            }
        }
        7 -> {
            val it: LazyListScope = p1 as LazyListScope
            it.items(PaymentMethod.entries) { item ->
                PaymentMethodItem(item, onAction)
            }
        }
        else -> {
            // Any kind above 7 or below 0 lands here.
            val it: String = p1 as String
            onAction(ConfirmEmail(value = it))
        }
            }
    }
}
