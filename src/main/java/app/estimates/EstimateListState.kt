/*
 * Event carrying loaded groups and filters, which EstimateViewModel copies into its state.
 */
package app.estimates

internal data class EstimateListState(
    val estimateGroups: List<Any?>,
    val filterText: String?,
    val sortKey: String?,
    val fromDate: Long?,
    val toDate: Long?,
) : EstimateEvent
