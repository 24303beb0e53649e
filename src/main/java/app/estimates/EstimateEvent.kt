package app.estimates

/** What the estimates list view model's handleEvent takes: EstimateEventLoad and EstimateListState. */
interface EstimateEvent

/** The first load has come in: the list stops showing its first-launch state. */
object EstimateEventLoad : EstimateEvent

/** What handleEffect takes: EstimateEffectLoad and ShowEstimateEffect. */
interface EstimateEffect

/** Loads the estimates with this status (filterText), period id (sortKey) and date range. */
data class EstimateEffectLoad(val filterText: String?, val sortKey: String?, val fromDate: Long?, val toDate: Long?) : EstimateEffect
