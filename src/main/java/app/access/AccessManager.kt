package app.access

/** The shared view model (premium state, the photos handed to the editor) under the name the invoice detail's body gives it; ViewActionThunk 6 reads it as ViewModelShare. */
typealias AccessManager = viewmodel.ViewModelShare
