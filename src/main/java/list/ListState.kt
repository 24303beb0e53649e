package list

/** The state a list screen's body (app.estimates.ListScreenContent) is handed: EstimatesState (variant 0) or InvoicesState. */
typealias ListState = app.ui.state.UiState

/** What the body hands its pager pages (pages.PageContent): EstimatesCallbacks or InvoicesCallbacks. */
interface ListCallbacks
