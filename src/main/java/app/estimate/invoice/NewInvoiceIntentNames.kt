package app.estimate.invoice

// The new invoice view model's intents under the names ClientSelectAction sends them by.

/** The client picked (ClientRequest). */
typealias SelectClient = ClientRequest

/** An item added (AddItemIntent). */
typealias AddItemRequest = AddItemIntent

/** The discount set, here switched off with (0.0, "") (DiscountChanged). */
typealias SignatureRequest = DiscountChanged
