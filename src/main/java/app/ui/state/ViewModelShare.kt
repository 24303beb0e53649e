package app.ui.state

/** The shared view model under the name some screens import from this package. */
typealias ViewModelShare = viewmodel.ViewModelShare
