package app.estimate

/** The view model under the name its callers use. */
typealias EstimateDetailViewModel = EstimateViewModel

/** The convert trigger: DataLoadedEvent under its caller's name. */
typealias NavigateUpAction = DataLoadedEvent

/** The state callbacks (kind 0-3): EstimateEventHandler under the view model's name. */
typealias EstimateStateHandler = EstimateEventHandler
