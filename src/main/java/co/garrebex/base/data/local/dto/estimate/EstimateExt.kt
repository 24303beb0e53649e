/*
 * Converts estimates between EstimateEntity and EstimateDto one field at a time, and builds an
 * InvoiceDto from an EstimateDto. The two entity converters mirror each other. Each nested value
 * goes through its own converter from the matching package: business info, client, items,
 * payments, payment info, both signatures and the attachment. The safe call keeps a null nested
 * value null instead of converting it. The id is the only top-level field that goes through a
 * conversion, toLongOrZero, on the way to the entity. The list helper applies the single-entity
 * converter to each element.
 */
package co.garrebex.base.data.local.dto.estimate

import co.garrebex.base.data.local.dto.business_info.toBusinessInfoDto
import co.garrebex.base.data.local.dto.business_info.toBusinessInfo
import co.garrebex.base.data.local.dto.client.toClientDto
import co.garrebex.base.data.local.dto.client.toClient
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.toAttachment
import co.garrebex.base.data.local.dto.invoice.toAttachmentDto
import co.garrebex.base.data.local.dto.invoice.toPayments
import co.garrebex.base.data.local.dto.invoice.toPaymentsDto
import co.garrebex.base.data.local.dto.invoice.toSignature
import co.garrebex.base.data.local.dto.invoice.toSignatureDto
import co.garrebex.base.data.local.dto.item.toItemDtoList
import co.garrebex.base.data.local.dto.item.toItemList
import co.garrebex.base.data.local.dto.payment_info.toPaymentInfoDto
import co.garrebex.base.data.local.dto.payment_info.toPaymentInfo
import co.garrebex.base.data.local.entity.estimate.EstimateEntity
import extensions.toLongOrZero

/**
 * Status is copied here, unlike in toInvoiceDto. A field added to both types needs a line in this
 * function and in toEstimateEntity, or its value is not carried across in that direction.
 */
fun EstimateEntity.toEstimateDto() = EstimateDto(
    id=id,
    discount=discount,
    currency=currency,
    status=status,
    total=total,
    businessInfo=businessInfo?.toBusinessInfoDto(),
    issuedDate=issuedDate,
    dueDate=dueDate,
    code=code,
    client=client?.toClientDto(),
    items=items?.toItemDtoList(),
    discountAmount=discountAmount,
    discountUnit=discountUnit,
    subTotal=subTotal,
    tax=tax,
    taxAmount=taxAmount,
    taxUnit=taxUnit,
    taxType=taxType,
    taxStatus=taxStatus,
    totalDue=totalDue,
    payments=payments?.toPaymentsDto(),
    paymentInfo=paymentInfo?.toPaymentInfoDto(),
    signatureOwner=signatureOwner?.toSignatureDto(),
    signatureClient=signatureClient?.toSignatureDto(),
    requestSignatureClient=requestSignatureClient,
    createdAt=createdAt,
    updatedAt=updatedAt,
    attachment=attachment?.toAttachmentDto()
)

/**
 * Keeps the order of the input, and an empty list gives an empty list.
 */
fun List<EstimateEntity>.toEstimateDtoList() = this.map { it.toEstimateDto() }

/**
 * The id goes through toLongOrZero here, while toEstimateDto passes the entity id as it is. Every
 * other field is copied directly or mapped by its nested converter.
 */
fun EstimateDto.toEstimateEntity(): EstimateEntity {
    val estimate=EstimateEntity(
        id =this.id.toLongOrZero(),
        discount = this.discount,
        status = this.status,
        currency = this.currency,
        total = this.total,
        businessInfo =this.businessInfo?.toBusinessInfo(),
        issuedDate = this.issuedDate,
        dueDate = this.dueDate,
        code = this.code,
        client = this.client?.toClient(),
        items = this.items?.toItemList(),
        subTotal= this.subTotal,
        taxStatus = this.taxStatus,
        taxUnit = this.taxUnit,
        tax= this.tax,
        taxAmount=this.taxAmount,
        taxType=this.taxType,
        discountAmount = this.discountAmount,
        discountUnit=this.discountUnit,
        totalDue=this.totalDue,
        payments=this.payments?.toPayments(),
        paymentInfo=this.paymentInfo?.toPaymentInfo(),
        signatureOwner=this.signatureOwner?.toSignature(),
        signatureClient=this.signatureClient?.toSignature(),
        requestSignatureClient=this.requestSignatureClient,
        createdAt=this.createdAt,
        updatedAt=this.updatedAt,
        attachment=this.attachment?.toAttachment()
        )
    return estimate
}

/**
 * Builds an invoice from this estimate. The id is left null so the invoice does not reuse the
 * estimate's id. Status is not copied, and fromEstimate is set to true to mark that the invoice
 * came from an estimate. Nested values are passed as they are, with no entity conversion.
 */
fun EstimateDto.toInvoiceDto() = InvoiceDto(
    id=null,
    discount=discount,
    currency=currency,
    total=total,
    businessInfo=businessInfo,
    issuedDate=issuedDate,
    dueDate=dueDate,
    code=code,
    client=client,
    items=items,
    discountAmount=discountAmount,
    discountUnit=discountUnit,
    subTotal=subTotal,
    tax=tax,
    taxAmount=taxAmount,
    taxUnit=taxUnit,
    taxType=taxType,
    taxStatus=taxStatus,
    totalDue=totalDue,
    payments=payments,
    paymentInfo=paymentInfo,
    signatureOwner=signatureOwner,
    signatureClient=signatureClient,
    requestSignatureClient=requestSignatureClient,
    createdAt=createdAt,
    updatedAt=updatedAt,
    attachment=attachment,
    fromEstimate = true
)
