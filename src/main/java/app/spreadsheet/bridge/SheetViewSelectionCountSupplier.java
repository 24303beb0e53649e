package app.spreadsheet.bridge;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

/** The function that returns the selection array size from the impl. */
public final class SheetViewSelectionCountSupplier implements Supplier <Integer>{
    private final CTSheetViewImpl impl;
    private final int mode;

    /**
     * Creates the function that returns the selection array size from the impl object.
     *
     * @param impl The impl object
     * @param mode The function mode, 0 selection; 1 pivotSelection
     */
    public SheetViewSelectionCountSupplier(final CTSheetViewImpl impl, final int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer get() {
        // Any nonzero mode counts pivot selections. Valid get and remove indices run from 0 to the
        // returned count minus 1, and an empty array gives 0.
        return switch (mode) {
            case 0 -> impl.sizeOfSelectionArray();
            default -> impl.sizeOfPivotSelectionArray();
        };
    }
}
