package co.garrebex.base.data.local.database

import androidx.room.TypeConverter
import co.garrebex.base.data.local.entity.invoice.Attachment
import co.garrebex.base.data.local.entity.invoice.BusinessInfo
import co.garrebex.base.data.local.entity.invoice.Item
import co.garrebex.base.data.local.entity.invoice.PartialPayment
import co.garrebex.base.data.local.entity.invoice.PaymentInfo
import co.garrebex.base.data.local.entity.invoice.Signature
import json.JsonHelper
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Object and list columns stored as JSON text; null stays NULL. The DAOs read businessInfo,
 * paymentInfo and attachment back through JsonHelper, the rest through the to* methods here.
 */
class Converters {
    private val json = JsonHelper.json
    private val strings = ListSerializer(String.serializer())
    private val items = ListSerializer(Item.serializer())
    private val partialPayments = ListSerializer(PartialPayment.serializer())

    @TypeConverter
    fun fromStringList(value: List<String>?): String? = value?.let { json.encodeToString(strings, it) }

    @TypeConverter
    fun toStringList(value: String?): List<String>? = value?.let { json.decodeFromString(strings, it) }

    @TypeConverter
    fun fromItems(value: List<Item>?): String? = value?.let { json.encodeToString(items, it) }

    @TypeConverter
    fun toItems(value: String?): List<Item>? = value?.let { json.decodeFromString(items, it) }

    @TypeConverter
    fun fromPartialPayments(value: List<PartialPayment>?): String? = value?.let { json.encodeToString(partialPayments, it) }

    @TypeConverter
    fun toPartialPayments(value: String?): List<PartialPayment>? = value?.let { json.decodeFromString(partialPayments, it) }

    @TypeConverter
    fun fromSignature(value: Signature?): String? = value?.let { json.encodeToString(Signature.serializer(), it) }

    @TypeConverter
    fun toSignature(value: String?): Signature? = value?.let { json.decodeFromString(Signature.serializer(), it) }

    @TypeConverter
    fun fromBusinessInfo(value: BusinessInfo?): String? = value?.let { json.encodeToString(BusinessInfo.serializer(), it) }

    @TypeConverter
    fun fromPaymentInfo(value: PaymentInfo?): String? = value?.let { json.encodeToString(PaymentInfo.serializer(), it) }

    @TypeConverter
    fun fromAttachment(value: Attachment?): String? = value?.let { json.encodeToString(Attachment.serializer(), it) }
}
