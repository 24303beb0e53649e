package estimate.search

import app.ui.state.UiState

/** The estimate search screen's state: the year groups found. */
data class EstimateSearchState(val isScreenFirstLaunch: Boolean, val estimates: List<Any?>) : UiState()
