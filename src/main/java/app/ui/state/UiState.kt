package app.ui.state

// The open base of every screen state.
abstract class UiState
