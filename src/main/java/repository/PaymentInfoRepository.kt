package repository

/** PaymentInfoViewModel's name for PaymentInfoProvider (kind 1). */
typealias PaymentInfoRepository = paymentprovider.PaymentInfoProvider
