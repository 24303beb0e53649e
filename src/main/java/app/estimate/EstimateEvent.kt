package app.estimate

/** What the estimate detail view model's handleAction takes; EstimateEvent is one kind of it. */
interface EstimateAction

/** The events of the estimate detail (Java's DataLoadedEvent, DataRefreshedEvent, ... implement it). */
interface EstimateEvent : EstimateAction

/** Counts one more session (templateStore); the result is written into the state's session. */
object LoadItemsAction : EstimateAction

/** Reads the invoice creation count (companyStore) into the state. */
object ChangeBounds : EstimateAction
