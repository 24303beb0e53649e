package app.invoice.attachment

/** The photo was removed; the description stays. */
class ClearPhotoEvent : AttachmentEvent
