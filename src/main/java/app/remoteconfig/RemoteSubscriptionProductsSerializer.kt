/*
 * Converts RemoteSubscriptionProducts, which holds two subscription lists, to and from
 * serialization formats. Decoding tracks the two elements in a two-bit mask that is passed to the
 * constructor, and encoding is left to the class's write$Self.
 */
package app.remoteconfig

import co.garrebex.base.data.remote_config.RemoteConfigSubscription
import co.garrebex.base.data.remote_config.RemoteSubscriptionProducts
import descriptors.SerialDescriptor
import encoding.Decoder
import encoding.Encoder
import plugin.GeneratedSerialDescriptor
import plugin.GeneratedSerializer
import plugin.PluginHelpers
import serialization.KSerializer
import serialization.UnknownFieldException

object RemoteSubscriptionProductsSerializer : GeneratedSerializer<RemoteSubscriptionProducts> {
    override val descriptor: SerialDescriptor =
        GeneratedSerialDescriptor("co.garrebex.base.data.remote_config.RemoteSubscriptionProducts", this, 2)
            .apply {
                // Both elements are required, as the false second argument marks.
                addElement("subscriptions", false)
                addElement("iaps", false)
            }

    /**
     * Takes the element serializers from RemoteSubscriptionProducts.$childSerializers, the same
     * entries that deserialize reads below.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            RemoteSubscriptionProducts.`$childSerializers`[0],
            RemoteSubscriptionProducts.`$childSerializers`[1],
        )

    @Suppress("DuplicatedCode", "ImplicitThis", "UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): RemoteSubscriptionProducts {
        val descriptor = RemoteSubscriptionProductsSerializer.descriptor
        val composite = decoder.beginStructure(descriptor)
        val array = RemoteSubscriptionProducts.`$childSerializers`
        var iaps: List<RemoteConfigSubscription?>? = null
        // Bit n is set once element n has been read.
        var seenMask = 0
        var subscriptions: List<RemoteConfigSubscription?>? = null

        // The loop ends on -1 from decodeElementIndex. Input holding only subscriptions leaves the
        // mask at 1, and input holding both elements gives 3.
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> {
                    break@loop
                }

                0 -> {
                    // Decoded with the non-nullable call, while the cast still admits a null list
                    // and null entries.
                    subscriptions = composite.decodeSerializableElement(descriptor, 0, array[0], subscriptions) as List<RemoteConfigSubscription?>?
                    seenMask =
                        seenMask or
                            0x00000001
                }

                1 -> {
                    // A repeated element is read again, with the current list passed in as the
                    // previous value.
                    iaps = composite.decodeSerializableElement(descriptor, 1, array[1], iaps) as List<RemoteConfigSubscription?>?
                    seenMask =
                        seenMask or
                            0x00000002
                }

                else -> {
                    // Any index other than -1, 0 or 1 throws, so an unexpected field is rejected
                    // rather than skipped.
                    throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)

        return RemoteSubscriptionProducts(
            seenMask,
            subscriptions,
            iaps,
            null,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: RemoteSubscriptionProducts,
    ) {
        val descriptor = RemoteSubscriptionProductsSerializer.descriptor
        val composite = encoder.beginStructure(descriptor)
        RemoteSubscriptionProducts.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = PluginHelpers.EMPTY_SERIALIZER_ARRAY
}
