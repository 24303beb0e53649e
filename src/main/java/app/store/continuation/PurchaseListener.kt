package app.store.continuation

/** Told of the store's purchases: [owner] (the CynezaManager) applies them, [onPurchaseFailed] the rest. */
class PurchaseListener(val owner: Any, val onPurchaseFailed: () -> Unit = {})
