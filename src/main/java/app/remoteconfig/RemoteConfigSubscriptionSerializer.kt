/*
 * Converts RemoteConfigSubscription to and from serialization formats through a 19-element
 * descriptor. Decoding reads elements in whatever order the decoder reports them. It records each
 * element seen as one bit of an Int mask and hands the mask, with every value, to the class's
 * constructor. Encoding is delegated to the class's own write$Self. The descriptor,
 * childSerializers and the when branches in deserialize all address elements by index, so their
 * order must stay the same.
 */
package app.remoteconfig

import android.support.v4.media.session.b_2
import co.garrebex.base.data.remote_config.RemoteConfigSubscription
import descriptors.SerialDescriptor
import encoding.Decoder
import encoding.Encoder
import plugin.BooleanSerializer
import plugin.GeneratedSerialDescriptor
import plugin.GeneratedSerializer
import plugin.IntSerializer
import plugin.PluginHelpers
import plugin.StringSerializer
import serialization.KSerializer
import serialization.UnknownFieldException

object RemoteConfigSubscriptionSerializer : GeneratedSerializer<RemoteConfigSubscription> {
    /**
     * The string is the serial name of the class and 19 is the element count; adding or removing a
     * field means changing this count along with the addElement calls.
     */
    override val descriptor: SerialDescriptor =
        GeneratedSerialDescriptor("co.garrebex.base.data.remote_config.RemoteConfigSubscription", this, 19)
            .apply {
                // The second argument marks the element optional: id, productId, name, subName and
                // isActive are required, and the other 14 may be left out of the input.
                addElement("id", false)
                addElement("productId", false)
                addElement("name", false)
                addElement("subName", false)
                addElement("discount", true)
                addElement("dayTrial", true)
                addElement("order", true)
                addElement("isActive", false)
                addElement("unit", true)
                addElement("timeUnit", true)
                addElement("priceName", true)
                addElement("isLayoutPriority", true)
                addElement("trialText", true)
                addElement("isHighlighted", true)
                addElement("buttonText", true)
                addElement("promotionText", true)
                addElement("tag", true)
                addElement("description", true)
                addElement("type", true)
            }

    /**
     * Returns one serializer per element in descriptor order. Elements 4 to 6 (discount, dayTrial,
     * order) use IntSerializer directly, and each of the other 16 goes through b_2.L.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            b_2.L(StringSerializer),
            b_2.L(StringSerializer),
            b_2.L(StringSerializer),
            b_2.L(StringSerializer),
            IntSerializer,
            IntSerializer,
            IntSerializer,
            b_2.L(BooleanSerializer),
            b_2.L(IntSerializer),
            b_2.L(StringSerializer),
            b_2.L(StringSerializer),
            b_2.L(BooleanSerializer),
            b_2.L(StringSerializer),
            b_2.L(BooleanSerializer),
            b_2.L(StringSerializer),
            b_2.L(StringSerializer),
            b_2.L(StringSerializer),
            b_2.L(StringSerializer),
            b_2.L(StringSerializer),
        )

    /**
     * Reads elements until the decoder reports the end, then builds the object from whatever was
     * collected; a field that never appears keeps the starting value set below.
     */
    @Suppress("DuplicatedCode", "ImplicitThis")
    override fun deserialize(decoder: Decoder): RemoteConfigSubscription {
        val descriptor = RemoteConfigSubscriptionSerializer.descriptor
        // Every element is read from the composite decoder opened here, and it is closed by
        // endStructure once the loop ends.
        val composite = decoder.beginStructure(descriptor)
        // Elements read through the nullable path start as null, so a missing value and an
        // explicit null both end as null; only the seenMask bit tells them apart.
        var id: String? = null
        var productId: String? = null
        var name: String? = null
        var subName: String? = null
        // The three Int elements start at 0, so an absent discount, dayTrial or order becomes 0.
        var discount = 0
        var dayTrial = 0
        var order = 0
        var isActive: Boolean? = null
        var unit: Int? = null
        var timeUnit: String? = null
        var priceName: String? = null
        var isLayoutPriority: Boolean? = null
        var trialText: String? = null
        var isHighlighted: Boolean? = null
        var buttonText: String? = null
        var promotionText: String? = null
        var tag: String? = null
        var description: String? = null
        var type: String? = null

        // Bit n is set once element n has been read.
        var seenMask = 0
        // Elements may arrive in any order and as any subset. With input holding only id,
        // productId and discount, bits 0, 1 and 4 are set and the mask ends as 1 + 2 + 16 = 0x13.
        while (true) {
            val index = composite.decodeElementIndex(descriptor)
            // decodeElementIndex returns -1 when no elements remain; apart from an exception, this
            // is the only way out of the loop.
            if (index == -1) {
                break
            }
            // Any index outside 0 to 18 reaches the else branch and throws UnknownFieldException.
            when (index) {
                0 -> {
                    // The current value is passed in as the previous one, so an element that
                    // appears twice is decoded again, and its bit, already set, stays set.
                    id = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, id) as String?
                    seenMask =
                        seenMask or
                            1
                }

                1 -> {
                    productId = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, productId) as String?
                    seenMask =
                        seenMask or
                            0x00000002
                }

                2 -> {
                    name = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, name) as String?
                    seenMask =
                        seenMask or
                            0x00000004
                }

                3 -> {
                    subName = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, subName) as String?
                    seenMask =
                        seenMask or
                            0x00000008
                }

                4 -> {
                    // Decoded as a plain Int with no null branch, matching the bare IntSerializer
                    // in childSerializers.
                    discount = composite.decodeIntElement(descriptor, 4)
                    seenMask =
                        seenMask or
                            0x00000010
                }

                5 -> {
                    dayTrial = composite.decodeIntElement(descriptor, 5)
                    seenMask =
                        seenMask or
                            0x00000020
                }

                6 -> {
                    order = composite.decodeIntElement(descriptor, 6)
                    seenMask =
                        seenMask or
                            0x00000040
                }

                7 -> {
                    // isActive is required in the descriptor but read through the nullable path,
                    // so a null here still sets bit 7 (0x80).
                    isActive = composite.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer, isActive) as Boolean?
                    seenMask =
                        seenMask or
                            0x00000080
                }

                8 -> {
                    unit = composite.decodeNullableSerializableElement(descriptor, 8, IntSerializer, unit) as Int?
                    seenMask =
                        seenMask or
                            0x00000100
                }

                9 -> {
                    timeUnit = composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer, timeUnit) as String?
                    seenMask =
                        seenMask or
                            0x00000200
                }

                10 -> {
                    priceName = composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer, priceName) as String?
                    seenMask =
                        seenMask or
                            0x00000400
                }

                11 -> {
                    isLayoutPriority = composite.decodeNullableSerializableElement(descriptor, 11, BooleanSerializer, isLayoutPriority) as Boolean?
                    seenMask =
                        seenMask or
                            0x00000800
                }

                12 -> {
                    trialText = composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer, trialText) as String?
                    seenMask =
                        seenMask or
                            0x00001000
                }

                13 -> {
                    isHighlighted = composite.decodeNullableSerializableElement(descriptor, 13, BooleanSerializer, isHighlighted) as Boolean?
                    seenMask =
                        seenMask or
                            0x00002000
                }

                14 -> {
                    buttonText = composite.decodeNullableSerializableElement(descriptor, 14, StringSerializer, buttonText) as String?
                    seenMask =
                        seenMask or
                            0x00004000
                }

                15 -> {
                    promotionText = composite.decodeNullableSerializableElement(descriptor, 15, StringSerializer, promotionText) as String?
                    seenMask =
                        seenMask or
                            0x00008000
                }

                16 -> {
                    tag = composite.decodeNullableSerializableElement(descriptor, 16, StringSerializer, tag) as String?
                    seenMask =
                        seenMask or
                            0x00010000
                }

                17 -> {
                    description = composite.decodeNullableSerializableElement(descriptor, 17, StringSerializer, description) as String?
                    seenMask =
                        seenMask or
                            0x00020000
                }

                18 -> {
                    type = composite.decodeNullableSerializableElement(descriptor, 18, StringSerializer, type) as String?
                    seenMask =
                        seenMask or
                            // Bit 18 is the highest one used; a mask with all 19 elements present
                            // is 0x7FFFF.
                            0x00040000
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // The mask comes first, so the constructor receives the record of which elements were
        // present along with the values; the trailing null fills its last parameter.
        return RemoteConfigSubscription(
            seenMask,
            id,
            productId,
            name,
            subName,
            discount,
            dayTrial,
            order,
            isActive,
            unit,
            timeUnit,
            priceName,
            isLayoutPriority,
            trialText,
            isHighlighted,
            buttonText,
            promotionText,
            tag,
            description,
            type,
            null,
        )
    }

    /**
     * Encoding opens a structure, calls write$Self on the class to write the elements, and then
     * closes the structure.
     */
    override fun serialize(
        encoder: Encoder,
        value: RemoteConfigSubscription,
    ) {
        val descriptor = RemoteConfigSubscriptionSerializer.descriptor
        val composite = encoder.beginStructure(descriptor)
        RemoteConfigSubscription.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    /**
     * RemoteConfigSubscription takes no type parameters, so there are no serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = PluginHelpers.EMPTY_SERIALIZER_ARRAY
}
