/*
 * Action that chooses between two paths using a flag captured at construction. One path navigates
 * to the subscription screen with an encoded SubscriptionArg. The other sends a SaveDocumentIntent
 * built from the current values of four state holders, plus isEstimate and the controller.
 */
package app.estimate.invoice

import app.premium.SubscriptionArg

import android.net.Uri

import java.util.Objects
import Pb.b
import Pb.d
import i2.l

class SubmitAction(
    @JvmField val requiresSubscription: Boolean,
    @JvmField val navController: i2.y_2,
    @JvmField val isEstimate: Boolean,
    @JvmField val viewModel: NewInvoiceViewModel,
    @JvmField val issuedDateState: V.Q<*>,
    @JvmField val dueDateState: V.Q<*>,
    @JvmField val codeState: V.Q<*>,
    @JvmField val requestSignatureClientState: V.Q<*>,
) : ga.a_2<Any?> {

    // Opens the subscription screen when required, otherwise submits the document.
    override fun invoke(): Any? {
        if (requiresSubscription) {
            // The second argument is create_estimate or create_invoice depending on isEstimate;
            // Sub and false are fixed.
            val subscriptionArg = SubscriptionArg("Sub", if (isEstimate) "create_estimate" else "create_invoice", false)
            val jsonCodec = Pb.c_2.d
            val route = "subscription_screen?parametersArg=" + Uri.encode(jsonCodec.b(SubscriptionArg.Companion.serializer(), subscriptionArg))
            Ke.a_2.a.F("key.connect.car.remote.app.navigation.DataPassNavigation")
            A.c_2.m()
            navController.l(route, null)
        } else {
            // The dates are read as nullable Long and the code as nullable String. requireNonNull
            // throws NullPointerException if the signature flag state still holds null.
            viewModel.handleIntent(SaveDocumentIntent(issuedDateState.value as Long?, dueDateState.value as Long?, codeState.value as String?, isEstimate, Objects.requireNonNull(requestSignatureClientState.value as Boolean?), navController))
        }
        return T9.C_2.a
    }
}
