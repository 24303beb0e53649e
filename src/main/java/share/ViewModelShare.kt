package share

/** The shared view model under the name the expense routes import. */
typealias ViewModelShare = viewmodel.ViewModelShare
