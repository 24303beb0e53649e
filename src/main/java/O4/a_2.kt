package O4

/** Obfuscated name of the shared view model (viewmodel.ViewModelShare). */
typealias a_2 = viewmodel.ViewModelShare
