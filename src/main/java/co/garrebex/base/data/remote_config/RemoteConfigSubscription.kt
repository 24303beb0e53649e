/*
 * Holds one subscription offer's identifiers, pricing and display settings as an immutable
 * serializable value.
 */
package co.garrebex.base.data.remote_config

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Under kotlinx serialization, id, productId, name, subName and isActive have no defaults, so
 * decoded input must carry each of these keys, even if null; every other field may be absent.
 */
@Keep
@Serializable
data class RemoteConfigSubscription(
    val id: String?,
    val productId: String?,
    val name: String?,
    val subName: String?,
    val discount: Int = 0,
    val dayTrial: Int = 0,
    val order: Int = 0,
    val isActive: Boolean?,
    val unit: Int? = null,
    val timeUnit: String? = null,
    val priceName: String? = null,
    val isLayoutPriority: Boolean? = null,
    val trialText: String? = null,
    val isHighlighted: Boolean? = null,
    val buttonText: String? = null,
    val promotionText: String? = null,
    val tag: String? = null,
    val description: String? = null,
    val type: String? = null,
)
