package paymentstore

import co.garrebex.base.data.local.dao.PaymentInfoDao

/** Holds the payment-info DAO for PaymentInfoProvider. */
class PaymentInfoStore(val paymentInfoDao: PaymentInfoDao)
