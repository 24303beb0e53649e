/*
 * Builds a route for one of five editor screens, chosen by id: 0 business info, 1 payments, 2
 * payment info, 3 add photo, and any other id signature. Each branch reads one nullable DTO from
 * the NewInvoiceState given at construction. It serializes the DTO with that DTO's serializer,
 * passed through b_2.L, using the shared codec Pb.c_2.d. The URL-encoded JSON is appended after
 * the route's parametersArg= key. Every branch then makes the same Ke.a_2.a.F and A.c_2.m calls
 * before passing the route to navController.l with null, and returns T9.C_2.a.
 */
package app.estimate.invoice

import android.net.Uri
import Pb.b
import Pb.d
import i2.l

import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import co.garrebex.base.data.local.dto.invoice.SignatureDto
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto

// Opens the editor screen picked by id, passing the matching part of the state as JSON.
class NavigateAction(
    @JvmField val navController: i2.y_2,
    @JvmField val viewState: NewInvoiceState,
    @JvmField val id: Int,
) : ga.a_2<Any?> {

    override fun invoke(): Any? {
        when (id) {
            0 -> {
                val businessInfoDto: BusinessInfoDto? = viewState.businessInfo
                val jsonCodec = Pb.c_2.d
                // Uri.encode percent-escapes the JSON's quotes, braces, ampersands and question
                // marks, so the whole object travels as one query value and cannot break the route
                // apart.
                val route = h2.d_2.o("business_info?parametersArg=", Uri.encode(jsonCodec.b(android.support.v4.media.session.b_2.L(BusinessInfoDto.Companion.serializer()), businessInfoDto)))
                Ke.a_2.a.F("key.connect.car.remote.app.navigation.DataPassNavigation")
                A.c_2.m()
                navController.l(route, null)
                return T9.C_2.a
            }
            1 -> {
                val paymentsDto: PaymentsDto? = viewState.payments
                val jsonCodec2 = Pb.c_2.d
                val route2 = h2.d_2.o("payments?parametersArg=", Uri.encode(jsonCodec2.b(android.support.v4.media.session.b_2.L(PaymentsDto.Companion.serializer()), paymentsDto)))
                Ke.a_2.a.F("key.connect.car.remote.app.navigation.DataPassNavigation")
                A.c_2.m()
                navController.l(route2, null)
                return T9.C_2.a
            }
            2 -> {
                val paymentInfoDto: PaymentInfoDto? = viewState.paymentInfo
                val jsonCodec3 = Pb.c_2.d
                val route3 = h2.d_2.o("payment_info?parametersArg=", Uri.encode(jsonCodec3.b(android.support.v4.media.session.b_2.L(PaymentInfoDto.Companion.serializer()), paymentInfoDto)))
                Ke.a_2.a.F("key.connect.car.remote.app.navigation.DataPassNavigation")
                A.c_2.m()
                navController.l(route3, null)
                return T9.C_2.a
            }
            3 -> {
                // The state is read when invoke runs, from the NewInvoiceState instance fixed at
                // construction, not from any newer state.
                val attachmentDto: AttachmentDto? = viewState.attachment
                val jsonCodec4 = Pb.c_2.d
                val route4 = h2.d_2.o("add_photo?parametersArg=", Uri.encode(jsonCodec4.b(android.support.v4.media.session.b_2.L(AttachmentDto.Companion.serializer()), attachmentDto)))
                Ke.a_2.a.F("key.connect.car.remote.app.navigation.DataPassNavigation")
                A.c_2.m()
                navController.l(route4, null)
                return T9.C_2.a
            }
            else -> {
                // Any id outside 0 to 3 lands here, so an unexpected id opens the signature screen
                // instead of failing.
                val signatureDto: SignatureDto? = viewState.signatureOwner
                val jsonCodec5 = Pb.c_2.d
                // Signature shares the same pattern: the route name plus the encoded JSON of
                // viewState.signatureOwner.
                val route5 = h2.d_2.o("signature?parametersArg=", Uri.encode(jsonCodec5.b(android.support.v4.media.session.b_2.L(SignatureDto.Companion.serializer()), signatureDto)))
                Ke.a_2.a.F("key.connect.car.remote.app.navigation.DataPassNavigation")
                A.c_2.m()
                navController.l(route5, null)
                return T9.C_2.a
            }
        }
    }
}
