/*
 * Event holding a context, a CaptureController, an estimate and two integers, stored exactly as
 * passed.
 */
package app.estimate;

import android.content.Context;

import dev.shreyaspatil.capturable.controller.CaptureController;

import co.garrebex.base.data.local.dto.estimate.EstimateDto;

public final class EstimateEditEvent implements EstimateEvent {
    public final Context context;
    public final CaptureController dialogState;
    public final EstimateDto estimate;
    public final int rowIndex;
    public final int columnIndex;

    /**
     * No argument is checked: null objects and any int values are kept as given.
     */
    public EstimateEditEvent(Context context, CaptureController repository, EstimateDto estimateDto, int i, int i2) {
        this.context = context;
        this.dialogState = repository;
        this.estimate = estimateDto;
        this.rowIndex = i;
        this.columnIndex = i2;
    }
}
