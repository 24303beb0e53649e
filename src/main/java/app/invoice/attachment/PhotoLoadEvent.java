/*
 * An AttachmentEvent holding one photo string; both coroutines in this package send it to onEvent.
 */
package app.invoice.attachment;

public final class PhotoLoadEvent implements AttachmentEvent {
    public final String photo;

    public PhotoLoadEvent(String photo) {
        this.photo = photo;
    }
}
