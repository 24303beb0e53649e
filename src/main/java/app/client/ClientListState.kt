package app.client

/** The picker's state: the clients found for the current keyword. */
typealias ClientListState = SelectClientState
