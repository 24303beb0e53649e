package app.payment

/** The payment-info form's save request, as the view model names it. */
typealias SavePaymentInfo = PaymentDetails

operator fun PaymentDetails.component1() = paymentEmail
operator fun PaymentDetails.component2() = businessName
operator fun PaymentDetails.component3() = otherInformation
operator fun PaymentDetails.component4() = navigator
