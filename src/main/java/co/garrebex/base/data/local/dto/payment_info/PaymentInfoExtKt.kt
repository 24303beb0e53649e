/*
 * Converts payment details between PaymentInfoEntity, PaymentInfoDto and the invoice PaymentInfo
 * by copying six fields positionally, with the DTO as the middle step.
 */
package co.garrebex.base.data.local.dto.payment_info

import co.garrebex.base.data.local.entity.invoice.PaymentInfo
import co.garrebex.base.data.local.entity.payment_info.PaymentInfoEntity
import extensions.toLongOrZero

fun PaymentInfoEntity.toPaymentInfoDto() = PaymentInfoDto(
    id, paymentEmail, businessName, otherInformation, createdAt, updatedAt)

fun PaymentInfoDto.toPaymentInfo() = PaymentInfo(
    id, paymentEmail, businessName, otherInformation, createdAt, updatedAt)

fun PaymentInfo.toPaymentInfoDto() = PaymentInfoDto(
    id, paymentEmail, businessName, otherInformation, createdAt, updatedAt)

fun List<PaymentInfoEntity>.toPaymentInfoDtoListEntity() = map { it.toPaymentInfoDto() }

/**
 * This is the only mapping that alters a value: the nullable DTO id goes through toLongOrZero
 * before it reaches the entity.
 */
fun PaymentInfoDto.toPaymentInfoEntity() = PaymentInfoEntity(id.toLongOrZero(), paymentEmail, businessName, otherInformation, createdAt, updatedAt)
