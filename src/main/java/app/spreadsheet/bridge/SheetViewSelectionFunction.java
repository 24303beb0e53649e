package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

/** Function that takes a value and returns a selection or pivot selection object from the attached selection objects. */
public final class SheetViewSelectionFunction implements Function <Integer, Object>{
    private final CTSheetViewImpl impl;
    private final int mode;

    /**
     * Creates the function that returns the selection instance within the selection set in the impl object.
     *
     * @param impl The impl object
     * @param mode The function mode, 0 get; 1 insert; 2 get pivot selection; 3 insert pivot selection
     */
    public SheetViewSelectionFunction(final CTSheetViewImpl impl, final int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object apply(final Integer row) {
        // Returns Object because selections and pivot selections are different types, so callers
        // must cast according to the mode. Mode 3, and every value outside 0 to 2, inserts a pivot
        // selection.
        return switch (mode) {
            case 0 -> impl.getSelectionArray(row);
            case 1 -> impl.insertNewSelection(row);
            case 2 -> impl.getPivotSelectionArray(row);
            default -> impl.insertNewPivotSelection(row);
        };
    }
}
