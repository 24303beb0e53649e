package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheetView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;

/** Function that takes a value and returns a sheetView object from the set of attached sheetView objects. */
public final class SheetViewFunction implements Function <Integer, CTSheetView>{
    private final CTSheetViewsImpl impl;
    private final int mode;

    /**
     * Creates the function that returns the sheetView instance within the sheetView set in the impl object.
     *
     * @param impl The impl object
     * @param mode The function mode, 0 get; 1 insert
     */
    public SheetViewFunction(final CTSheetViewsImpl impl, final int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CTSheetView apply(final Integer row) {
        // Mode 0 reads the sheet view at the index. Every other mode value inserts a new view at
        // that position and returns it. A null index throws on unboxing.
        return switch (mode) {
            case 0 -> impl.getSheetViewArray(row);
            default -> impl.insertNewSheetView(row);
        };
    }
}
