/*
 * A hand-written kotlinx serializer for NewInvoiceArg, built on the interface that
 * plugin-generated serializers implement. Encoding writes each field only when it differs from
 * false or null, or when the format asks for defaults. Decoding reads fields by index and records
 * in a bitmask which ones appeared. Absent fields fall back to false and null, so a false flag
 * that was left out still comes back as false.
 */
package app.estimate.invoice

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object NewInvoiceArgSerializer : GeneratedSerializer<NewInvoiceArg> {

    /**
     * Both elements are optional, so a decoder may end the structure without giving either index.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("co.garrebex.base.ui.features.new_invoice.NewInvoiceArg") {
            element("isEstimate", Boolean.serializer().descriptor, isOptional = true)
            element("session", Int.serializer().nullable.descriptor, isOptional = true)
        }

    /**
     * The order must match the descriptor: index 0 is Boolean and index 1 is nullable Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Boolean.serializer(),
            Int.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): NewInvoiceArg {
        var isEstimate = false
        var session: Int? = null
        // Bit 0 marks that isEstimate was read and bit 1 that session was read. For example, input
        // with only session gives 0b10, and isEstimate falls back to false.
        var bitMask = 0

        decoder.decodeStructure(descriptor) {
            while (true) {
                // Any index other than 0, 1 or DECODE_DONE reaches the else branch and throws.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        isEstimate = decodeBooleanElement(descriptor, 0)
                        bitMask = bitMask or (1 shl 0)
                    }

                    1 -> {
                        session = decodeNullableSerializableElement(
                            descriptor, 1, Int.serializer(), session
                        )
                        bitMask = bitMask or (1 shl 1)
                    }

                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }

        // A missing isEstimate decodes as false
        return NewInvoiceArg(
            isEstimate = if (bitMask and (1 shl 0) != 0) isEstimate else false,
            session = if (bitMask and (1 shl 1) != 0) session else null
        )
    }

    override fun serialize(encoder: Encoder, value: NewInvoiceArg) {
        encoder.encodeStructure(descriptor) {
            // A true flag is always written. A false flag is written only when the format encodes
            // defaults, and an absent flag decodes back to false.
            if (shouldEncodeElementDefault(descriptor, 0) || value.isEstimate) {
                encodeBooleanElement(descriptor, 0, value.isEstimate)
            }
            // A null session is left out unless defaults are encoded, and an absent session
            // decodes back to null.
            if (shouldEncodeElementDefault(descriptor, 1) || value.session != null) {
                encodeNullableSerializableElement(
                    descriptor, 1, Int.serializer(), value.session
                )
            }
        }
    }

    /**
     * NewInvoiceArg has no type parameters, so there are no serializers to return.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
