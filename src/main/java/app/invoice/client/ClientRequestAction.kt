package app.invoice.client

/** Deletes the client with this id, then runs onDone. */
class ClientRequestAction(val id: Long?, val onDone: () -> Unit)
