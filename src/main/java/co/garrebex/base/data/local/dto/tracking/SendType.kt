/*
 * Names two send channels, each carrying its lowercase text value.
 */
package co.garrebex.base.data.local.dto.tracking

enum class SendType(val value: String) {
    EMAIL("email"),
    SMS("sms")
}
