/*
 * Holds one invoice tracking event as a serializable record in which every field defaults to null,
 * so callers set only what applies. The secondary constructor fills just the click time, session
 * count and app version. init builds a record with all fields null.
 */
package co.garrebex.base.data.local.dto.tracking

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization uses these snake_case property names as the serialized keys, so renaming a
 * property changes the key.
 */
@Serializable
data class InvoiceTrackingDto(
    val response_status: String? = null,
    val clicked_time: Long? = null,
    val estimate_id: Long? = null,
    val estimate_code: String? = null,
    val invoice_id: Long? = null,
    val invoice_code: String? = null,
    val payment_status: String? = null,
    val converted_time: Long? = null,
    val send_type: String? = null,
    val created_time: Long? = null,
    val updated_time: Long? = null,
    val session: Int? = null,
    val app_version_number: String? = null,
) {
    /** The new/edit invoice screens' event payload (app.invoice.edit.ActionLambda kinds 8/9). */
    constructor(clickCreateTime: Long?, sessionCount: Int?, appVersion: String?) :
        this(clicked_time = clickCreateTime, session = sessionCount, app_version_number = appVersion)

    companion object {
        // The twelve positional nulls fill all parameters but the last, which keeps its null
        // default, so this equals InvoiceTrackingDto().
        fun init(): InvoiceTrackingDto = InvoiceTrackingDto(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
        )
    }
}
