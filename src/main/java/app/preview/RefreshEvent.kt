package app.preview

/** Asks PreviewViewModel to publish its state again. */
class RefreshEvent
