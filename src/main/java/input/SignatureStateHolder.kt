package input

/** The name StateCollectCoroutine gives the signature pad's drag step: BottomSheetCallback (kind 2). */
typealias SignatureStateHolder = app.invoice.edit.BottomSheetCallback
