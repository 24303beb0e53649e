/*
 * Pairs each estimate conversion status with its stored string value.
 */
package co.garrebex.base.data.local.dto.estimate

enum class EstimateStatus(val value: String) {
    CONVERTED("converted"),
    UNCONVERTED("unconverted")
}
