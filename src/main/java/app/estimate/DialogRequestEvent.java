package app.estimate;

import android.content.Context;

import dev.shreyaspatil.capturable.controller.CaptureController;

/**
 * Event carrying a context, an CaptureController and two integer offsets, taken in constructor
 * order.
 */
public final class DialogRequestEvent implements EstimateEvent {
    public final Context context;
    public final CaptureController dialogState;
    public final int offsetX;
    public final int offsetY;

    public DialogRequestEvent(Context context, CaptureController repository, int offsetX, int offsetY) {
        this.context = context;
        this.dialogState = repository;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
