/*
 * Room type converters that store invoice objects and lists as JSON text and read them back, all
 * through the one Moshi instance from MoshiProvider. Each from* method writes a non-null value
 * with a Moshi adapter, and each to* method parses the stored text with the matching adapter. A
 * null on either side passes through as null, so the adapter is only reached with a real value.
 * The list and Signature adapters are built once per Converters instance and reused on every call.
 * The BusinessInfo, PaymentInfo and Attachment writers ask Moshi for an adapter on each call, and
 * there are no readers for those three types here.
 */
package co.garrebex.base.data.local.database

import androidx.room.TypeConverter
import co.garrebex.base.data.local.entity.invoice.Attachment
import co.garrebex.base.data.local.entity.invoice.BusinessInfo
import co.garrebex.base.data.local.entity.invoice.Item
import co.garrebex.base.data.local.entity.invoice.PartialPayment
import co.garrebex.base.data.local.entity.invoice.PaymentInfo
import co.garrebex.base.data.local.entity.invoice.Signature
import com.squareup.moshi.Types
import json.MoshiProvider

/**
 * Object and list columns stored as JSON text through the app's Moshi; null stays NULL. The DAOs read businessInfo,
 * paymentInfo and attachment back through Moshi themselves, the rest through the to* methods here.
 */
class Converters {
    /**
     * Every adapter below comes from this one instance, so whatever configuration it carries
     * applies to all the columns these converters handle.
     */
    private val moshi = MoshiProvider.INSTANCE
    /**
     * Types.newParameterizedType builds the full List<String> type, which Moshi needs to know the
     * element type; List::class.java alone would lose that to erasure.
     */
    private val strings = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java))
    /**
     * Item lists use the same parameterized-type pattern, so each element is written and read with
     * Moshi's adapter for Item.
     */
    private val items = moshi.adapter<List<Item>>(Types.newParameterizedType(List::class.java, Item::class.java))
    private val partialPayments = moshi.adapter<List<PartialPayment>>(Types.newParameterizedType(List::class.java, PartialPayment::class.java))
    /**
     * Signature is stored as one object, so a plain class adapter is enough and no parameterized
     * type is needed.
     */
    private val signature = moshi.adapter(Signature::class.java)

    /**
     * For example, listOf("a", "b") is stored as ["a","b"]. An empty list is stored as [] rather
     * than NULL, so an empty list and an absent one stay distinct.
     */
    @TypeConverter
    fun fromStringList(value: List<String>?): String? = value?.let { strings.toJson(it) }

    /**
     * Moshi's fromJson throws on malformed JSON, and it returns null when the stored text is the
     * JSON literal null.
     */
    @TypeConverter
    fun toStringList(value: String?): List<String>? = value?.let { strings.fromJson(it) }

    @TypeConverter
    fun fromItems(value: List<Item>?): String? = value?.let { items.toJson(it) }

    @TypeConverter
    fun toItems(value: String?): List<Item>? = value?.let { items.fromJson(it) }

    @TypeConverter
    fun fromPartialPayments(value: List<PartialPayment>?): String? = value?.let { partialPayments.toJson(it) }

    @TypeConverter
    fun toPartialPayments(value: String?): List<PartialPayment>? = value?.let { partialPayments.fromJson(it) }

    /**
     * The Signature written here round-trips through toSignature below, using the same cached
     * adapter.
     */
    @TypeConverter
    fun fromSignature(value: Signature?): String? = value?.let { signature.toJson(it) }

    @TypeConverter
    fun toSignature(value: String?): Signature? = value?.let { signature.fromJson(it) }

    /**
     * The adapter is requested on each write rather than held in a field like the list adapters.
     */
    @TypeConverter
    fun fromBusinessInfo(value: BusinessInfo?): String? = value?.let { moshi.adapter(BusinessInfo::class.java).toJson(it) }

    @TypeConverter
    fun fromPaymentInfo(value: PaymentInfo?): String? = value?.let { moshi.adapter(PaymentInfo::class.java).toJson(it) }

    @TypeConverter
    fun fromAttachment(value: Attachment?): String? = value?.let { moshi.adapter(Attachment::class.java).toJson(it) }
}
