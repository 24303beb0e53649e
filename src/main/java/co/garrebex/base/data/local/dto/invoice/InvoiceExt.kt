/*
 * Computes invoice money figures from item lists and header settings, and copies invoice data
 * between DTOs and stored entities. calculateInvoiceValues sums item amounts into a subtotal and
 * takes the header discount from calculateDiscountInvoiceAmount. It then gets tax from
 * calculateInvoiceTax, combines the three in calculateInvoiceTotal, and subtracts what has been
 * paid. Tax is worked out either once on the taxable subtotal or line by line, and inclusive tax
 * is extracted from amounts rather than added to them. The remaining functions build an item's
 * detail text, resolve payment method ids, count overdue days and map nested objects field by
 * field in both directions.
 */
package co.garrebex.base.data.local.dto.invoice

import formatting.formatAmount

import extensions.toDoubleOrZero
import extensions.toIntOrZero
import extensions.toLongOrZero

import unnamed.PaymentMethod

import co.garrebex.base.data.local.dto.business_info.toBusinessInfo
import co.garrebex.base.data.local.dto.business_info.toBusinessInfoDto
import co.garrebex.base.data.local.dto.client.toClient
import co.garrebex.base.data.local.dto.client.toClientDto
import co.garrebex.base.data.local.dto.item.DiscountUnit
import co.garrebex.base.data.local.dto.item.ItemDto
import co.garrebex.base.data.local.dto.item.toItemDtoList
import co.garrebex.base.data.local.dto.item.toItemList
import co.garrebex.base.data.local.dto.payment_info.toPaymentInfo
import co.garrebex.base.data.local.dto.payment_info.toPaymentInfoDto
import co.garrebex.base.data.local.entity.invoice.Attachment
import co.garrebex.base.data.local.entity.invoice.InvoiceEntity
import co.garrebex.base.data.local.entity.invoice.PartialPayment
import co.garrebex.base.data.local.entity.invoice.Payments
import co.garrebex.base.data.local.entity.invoice.Signature

/**
 * Returns a percentage of this base for PERCENT, the raw discount for AMOUNT, and 0.0 for any
 * other or null unit, with a null discount counting as zero; for example, 200.0 with PERCENT 15
 * gives 15 * 2 = 30.0, and an AMOUNT result is not capped at the base, so callers clamp the
 * difference themselves.
 */
fun Double.calculateDiscountInvoiceAmount(type: String?, discount: Double?): Double {
    return when (type) {
        DiscountUnit.PERCENT.id -> {
            val percentage = discount.toDoubleOrZero()
            percentage * (this / 100)
        }

        DiscountUnit.AMOUNT.id -> discount.toDoubleOrZero()
        else -> 0.0
    }
}

/**
 * Calculate invoice tax amount based on tax type and status
 */
fun calculateInvoiceTax(
    items: List<ItemDto>,
    discountUnit: String?,
    discount: Double?,
    tax: Double?,
    taxUnit: String?,
    taxType: String?,
    taxStatus: String?
): Double {
    // NONE returns zero at once; an unrecognised type or status falls through every branch and
    // also yields 0.0.
    if (taxType == TaxType.NONE.id) return 0.0
    var taxAmount = 0.0
    if (taxType == TaxType.ON_THE_TOTAL.id) {
        // Items without a tax flag are treated as taxable
        var subTotal = 0.0
        // This branch sums the stored item.amount, while the per-item branch rebuilds each line
        // from unitPrice and quantity.
        items.forEach { item ->
            if (item.hasTax ?: true) {
                subTotal += item.amount.toDoubleOrZero()
            }
        }
        // The header discount is taken from the taxable subtotal only, so an AMOUNT discount is
        // removed in full from the taxed part even when untaxed items exist.
        val discountAmount = subTotal.calculateDiscountInvoiceAmount(discountUnit, discount)

        val amountAfterTax = subTotal - discountAmount
        // A discount larger than the taxable subtotal leaves a zero tax base instead of negative
        // tax.
        val afterTaxAmount = if (amountAfterTax >= 0) amountAfterTax else 0.0

        if (taxStatus == TaxStatus.EXCLUSIVE.id) {
            // Exclusive tax is charged on top of the base: base 100 with tax 10 gives 10.0.
            taxAmount = tax.toDoubleOrZero() / 100 * afterTaxAmount
        } else if (taxStatus == TaxStatus.INCLUSIVE.id) {
            val taxRatio = tax.toDoubleOrZero() / 100
            // Inclusive tax is already inside the base, so it is base minus base/(1 + rate): base
            // 110 with tax 10 gives 110 - 100 = 10.0.
            taxAmount = afterTaxAmount - (afterTaxAmount / (taxRatio + 1))
        }
    } else if (taxType == TaxType.PER_ITEMS.id) {
        if (taxStatus == TaxStatus.EXCLUSIVE.id) {
            items.forEach { item ->
                if (item.hasTax ?: true) {
                    // Each line uses its own discount and tax rate; the header discount and tax
                    // parameters play no part in this branch, and a missing quantity makes the
                    // line zero.
                    val lineTotal = item.unitPrice.toDoubleOrZero() * item.quantity.toIntOrZero()
                    val discountItemAmount = lineTotal.calculateDiscountInvoiceAmount(item.discountUnit, item.discount)

                    val lineAmountAfterTax = lineTotal - discountItemAmount
                    val afterTaxLineAmount = if (lineAmountAfterTax >= 0) lineAmountAfterTax else 0.0

                    // For example, unit price 50, quantity 2 and a PERCENT discount of 10 give 90
                    // after discount, and an item tax of 5 adds 4.5.
                    taxAmount += item.tax.toDoubleOrZero() / 100 * afterTaxLineAmount
                }
            }
        } else if (taxStatus == TaxStatus.INCLUSIVE.id) {
            items.forEach { item ->
                if (item.hasTax ?: true) {
                    val taxRatio = item.tax.toDoubleOrZero() / 100
                    val lineTotal = item.unitPrice.toDoubleOrZero() * item.quantity.toIntOrZero()
                    val discountItemAmount = lineTotal.calculateDiscountInvoiceAmount(item.discountUnit, item.discount)

                    val lineAmountAfterTax = lineTotal - discountItemAmount
                    val afterTaxLineAmount = if (lineAmountAfterTax >= 0) lineAmountAfterTax else 0.0

                    // Same extraction as the inclusive total branch, per line: 105 after discount
                    // at rate 5 adds 105 - 100 = 5.0.
                    taxAmount += afterTaxLineAmount - (afterTaxLineAmount / (1 + taxRatio))
                }
            }
        }
    }
    return taxAmount
}

/**
 * Calculate invoice total based on subtotal, discount, tax, and tax status
 */
fun calculateInvoiceTotal(
    subTotal: Double?,
    discountAmount: Double?,
    taxAmount: Double?,
    taxStatus: String?
): Double {
    // The discounted amount is clamped at zero, so an oversized discount cannot make the total
    // negative.
    val amountBeforeTax = subTotal.toDoubleOrZero() - discountAmount.toDoubleOrZero()
    val amountAfterTax = if (amountBeforeTax >= 0) amountBeforeTax else 0.0

    // Inclusive tax already sits inside the discounted subtotal and is not added again; any other
    // status adds taxAmount, so subtotal 200, discount 20 and tax 18 give 198.0 exclusive and
    // 180.0 inclusive.
    return if (taxStatus == TaxStatus.INCLUSIVE.id) {
        amountAfterTax
    } else {
        amountAfterTax + taxAmount.toDoubleOrZero()
    }
}

/**
 * Calculate all invoice values at once
 */
fun calculateInvoiceValues(
    items: List<ItemDto>,
    discountUnit: String?,
    discount: Double?,
    tax: Double?,
    taxUnit: String?,
    taxType: String?,
    taxStatus: String?,
    payments: PaymentsDto?
): InvoiceCalculationResult {
    // The subtotal counts every item, taxed or not, unlike the total-tax branch of
    // calculateInvoiceTax, which sums only taxable items.
    var subTotal = 0.0
    items.forEach { item ->
        subTotal += item.amount.toDoubleOrZero()
    }
    val discountAmount = subTotal.calculateDiscountInvoiceAmount(discountUnit, discount)
    val taxAmount = calculateInvoiceTax(items, discountUnit, discount, tax, taxUnit, taxType, taxStatus)
    val total = calculateInvoiceTotal(subTotal, discountAmount, taxAmount, taxStatus)

    // PAID counts the whole total as paid regardless of partial payments; otherwise the partial
    // amounts are summed, and a null payments object or list leaves totalPaymentAmount null while
    // totalDue treats it as zero.
    val totalPaid = if (payments?.status == PaymentStatus.PAID.value) {
        total
    } else {
        payments?.partialPayments?.sumOf { it.amount.toDoubleOrZero() }
    }
    // Nothing clamps this, so partial payments above the total give a negative amount due.
    val totalDue = total - totalPaid.toDoubleOrZero()
    return InvoiceCalculationResult(
        subTotal = subTotal,
        discountAmount = discountAmount,
        taxAmount = taxAmount,
        total = total,
        totalPaymentAmount = totalPaid,
        totalDue = totalDue
    )
}

/**
 * JvmName keeps this extension from clashing on the JVM with the top-level function below that
 * takes the same InvoiceDto parameter.
 */
@JvmName("paidOf") fun InvoiceDto.calculateInvoicePaid() = calculateInvoicePaid(this)

/**
 * Only a PAID status counts; partial payments are ignored, so a partly paid invoice returns 0.0
 * here, unlike in calculateInvoiceValues.
 */
fun calculateInvoicePaid(invoice: InvoiceDto): Double {
    return if (invoice.payments?.status == PaymentStatus.PAID.value) {
        invoice.total.toDoubleOrZero()
    } else {
        0.0
    }
}

/**
 * JvmName separates this wrapper from the ItemDto extension below, which has the same JVM
 * parameter type.
 */
@JvmName("infoItemOf") fun getInfoItem(item: ItemDto) = item.getInfoItem()

/**
 * Builds text such as "3 kg x <formatted price> - 10.0% DISC"; with a quantity of 1 or less, no
 * unit type and no positive discount it returns an empty string.
 */
fun ItemDto.getInfoItem(): String {
    return buildString {
        val quantity = quantity.toIntOrZero()
        val unitPrice = unitPrice

        // Only show details if quantity > 1, a unit type is set or there is a discount
        if (quantity > 1 || unitType != null || discount.toDoubleOrZero() > 0) {
            // A missing quantity prints as 0 when a unit type or discount triggers the detail
            // text.
            append("${quantity}")

            unitType?.let { unit ->
                append(" $unit")
            }

            append(" x ${formatAmount(unitPrice)}")

            // The suffix appears only for a positive discount with a PERCENT or AMOUNT unit; any
            // other unit prints no suffix, even though the discount caused the detail text.
            discount?.let { discountValue ->
                if (discountValue.toDoubleOrZero() > 0) {
                    when (discountUnit) {
                        DiscountUnit.PERCENT.id -> append(" - ${discountValue.toDoubleOrZero()}% DISC")
                        DiscountUnit.AMOUNT.id -> append(" - ${discountValue.toDoubleOrZero()} DISC")
                    }
                }
            }

        }

    }
}

/**
 * Ids are matched exactly and case-sensitively; any other value, including null, gives null.
 */
fun getPaymentMethodFromId(id: String?): PaymentMethod? {
    return when (id) {
        "cash" -> PaymentMethod.Cash
        "check" -> PaymentMethod.Check
        "bank" -> PaymentMethod.Bank
        "other" -> PaymentMethod.Other
        else -> null
    }
}

/**
 * Calculate the number of days overdue from a due date
 * @param dueDate Due date timestamp in milliseconds
 * @return Number of days overdue (null if not overdue or if dueDate is null)
 */
fun calculateOverdueDays(dueDate: Long?): Long? {
    // Counts whole days since dueDate, truncated by integer division, and returns a count only
    // after at least one full day; a due date under 24 hours ago or in the future gives null,
    // while one 36 hours ago gives 129600000 / 86400000 = 1.
    return dueDate?.let {
        val currentTime = System.currentTimeMillis()
        val diffMillis = currentTime - it
        // The day length is 86,400,000 ms, which fits in an Int before widening for the Long
        // division.
        val diffDays = diffMillis / (24 * 60 * 60 * 1000)
        if (diffDays > 0) (System.currentTimeMillis() - it) / (24 * 60 * 60 * 1000) else null
    }
}

// AttachmentDto mapper
fun AttachmentDto.toAttachment(): Attachment {
    return Attachment(
        photo = this.photo,
        description = this.description
    )
}

fun Attachment.toAttachmentDto(): AttachmentDto {
    return AttachmentDto(
        photo = this.photo,
        description = this.description
    )
}

// PartialPaymentDto mapper
fun PartialPaymentDto.toPartialPayment(): PartialPayment {
    return PartialPayment(
        amount = this.amount,
        method = this.method,
        date = this.date,
        notes = this.notes
    )
}

fun PartialPayment.toPartialPaymentDto(): PartialPaymentDto {
    return PartialPaymentDto(
        amount = this.amount,
        method = this.method,
        date = this.date,
        notes = this.notes
    )
}

fun List<PartialPaymentDto>.toPartialPaymentList(): List<PartialPayment> {
    return this.map { it.toPartialPayment() }
}

fun List<PartialPayment>.toPartialPaymentDtoList(): List<PartialPaymentDto> {
    return this.map { it.toPartialPaymentDto() }
}

// PaymentsDto mapper
fun PaymentsDto.toPayments(): Payments {
    // Partial payments are mapped element by element; a null list stays null rather than becoming
    // empty.
    return Payments(
        status = this.status,
        partialPayments = this.partialPayments?.toPartialPaymentList(),
        markedAsPaidAt = this.markedAsPaidAt,
        methodMarkAsPaid = this.methodMarkAsPaid
    )
}

fun Payments.toPaymentsDto(): PaymentsDto {
    return PaymentsDto(
        status = this.status,
        partialPayments = this.partialPayments?.toPartialPaymentDtoList(),
        markedAsPaidAt = this.markedAsPaidAt,
        methodMarkAsPaid = this.methodMarkAsPaid
    )
}

// SignatureDto mapper
fun SignatureDto.toSignature(): Signature {
    return Signature(
        createdAt = this.createdAt,
        photo = this.photo
    )
}

fun Signature.toSignatureDto(): SignatureDto {
    return SignatureDto(
        createdAt = this.createdAt,
        photo = this.photo
    )
}

// Complex InvoiceDto <-> InvoiceEntity mapper
fun InvoiceEntity.toInvoiceDto(): InvoiceDto {
    // Nested objects go through their own mappers and nulls stay null; adding a field to either
    // type means updating both this mapper and toInvoiceEntity.
    return InvoiceDto(
        id = this.id,
        businessInfo = this.businessInfo?.toBusinessInfoDto(),
        issuedDate = this.issuedDate,
        dueDate = this.dueDate,
        code = this.code,
        client = this.client?.toClientDto(),
        items = this.items?.toItemDtoList(),
        subTotal = this.subTotal,
        discount = this.discount,
        discountAmount = this.discountAmount,
        discountUnit = this.discountUnit,
        tax = this.tax,
        taxAmount = this.taxAmount,
        taxUnit = this.taxUnit,
        taxType = this.taxType,
        taxStatus = this.taxStatus,
        total = this.total,
        totalDue = this.totalDue,
        payments = this.payments?.toPaymentsDto(),
        paymentInfo = this.paymentInfo?.toPaymentInfoDto(),
        attachment = this.attachment?.toAttachmentDto(),
        signatureOwner = this.signatureOwner?.toSignatureDto(),
        signatureClient = this.signatureClient?.toSignatureDto(),
        requestSignatureClient = this.requestSignatureClient,
        fromEstimate = this.fromEstimate,
        currency = this.currency,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt
    )
}

fun InvoiceDto.toInvoiceEntity(): InvoiceEntity {
    // The id goes through toLongOrZero, so a missing id becomes 0L; every other scalar field is
    // copied as is.
    return InvoiceEntity(
        id = this.id.toLongOrZero(),
        businessInfo = this.businessInfo?.toBusinessInfo(),
        issuedDate = this.issuedDate,
        dueDate = this.dueDate,
        code = this.code,
        client = this.client?.toClient(),
        items = this.items?.toItemList(),
        subTotal = this.subTotal,
        discount = this.discount,
        discountAmount = this.discountAmount,
        discountUnit = this.discountUnit,
        tax = this.tax,
        taxAmount = this.taxAmount,
        taxUnit = this.taxUnit,
        taxType = this.taxType,
        taxStatus = this.taxStatus,
        total = this.total,
        totalDue = this.totalDue,
        payments = this.payments?.toPayments(),
        paymentInfo = this.paymentInfo?.toPaymentInfo(),
        attachment = this.attachment?.toAttachment(),
        signatureOwner = this.signatureOwner?.toSignature(),
        signatureClient = this.signatureClient?.toSignature(),
        requestSignatureClient = this.requestSignatureClient,
        fromEstimate = this.fromEstimate,
        currency = this.currency,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt
    )
}

// List<InvoiceEntity> -> List<InvoiceDto> mapper
fun List<InvoiceEntity>.toInvoiceDtoList(): List<InvoiceDto> {
    // Keeps the input order; an empty list maps to an empty list.
    return this.map { it.toInvoiceDto() }
}
