package clientpicker

/** The client list with search (SourceProvider kind 1) under the name the DI uses. */
typealias ClientPickerViewModel = app.client.ClientViewModel
