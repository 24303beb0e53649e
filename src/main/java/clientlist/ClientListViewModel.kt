package clientlist

/** The clients list view model under the name the DI uses. */
typealias ClientListViewModel = app.client.ClientViewModel
