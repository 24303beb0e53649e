package app.invoice.attachment

/** What the add-photo screen sends its view model: PhotoLoadEvent or ClearPhotoEvent. */
interface AttachmentEvent
