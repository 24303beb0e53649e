package share

// The shared view model under the name the home screen imports.
typealias ShareViewModel = viewmodel.ViewModelShare
