package app.client

/** A search for clients whose fields contain label. */
class ClientRequest(val label: String?)
