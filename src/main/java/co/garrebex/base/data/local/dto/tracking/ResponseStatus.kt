/*
 * Names two response outcomes, each carrying its lowercase text value.
 */
package co.garrebex.base.data.local.dto.tracking

enum class ResponseStatus(val value: String){
    SUCCESS("success"),
    FAIL("fail")
}
