package client

/** The client editor's view model (save and delete) under the name the DI uses. */
typealias ClientViewModel = client.editor.ClientViewModel
