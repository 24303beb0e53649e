package app.share

/** The shared view model under the name the expenses list imports. */
typealias ViewModelShare = viewmodel.ViewModelShare
