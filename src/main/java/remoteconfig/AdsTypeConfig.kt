/*
 * Serializable remote-config model holding one ad type string. The type must appear in decoded
 * input even though it defaults to "DEFAULT". Equality and hashing depend only on type.
 */
package remoteconfig

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("co.garrebex.base.data.remote_config.model.AdsTypeConfig")
public class AdsTypeConfig(
    // Has a default, but must still be present when decoding.
    @Required public val type: String = "DEFAULT",
) {
    override fun toString(): String {
        return "AdsTypeConfig(type=${type})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdsTypeConfig) return false
        if (type != other.type) return false
        return true
    }

    /**
     * The result is just the type string's hash, which stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        return result
    }
}
