package app.spreadsheet.bridge;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

/** The function object that removes the selection within the selection array in the impl. */
public final class SheetViewSelectionRemover implements Consumer <Integer>{
    private final CTSheetViewImpl impl;
    private final int mode;

    /**
     * Creates the function that removes the selection at the position supplied.
     *
     * @param impl The impl object
     * @param mode The function mode, 0 selection; 1 pivotSelection
     */
    public SheetViewSelectionRemover(final CTSheetViewImpl impl, final int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void accept(final Integer integer) {
        // Any mode other than 0 removes from the pivot selection array. Removing shifts later
        // entries down by one, so several removals by index should go from the highest index to
        // the lowest.
        switch (mode) {
            case 0 -> impl.removeSelection(integer);
            default -> impl.removePivotSelection(integer);
        }
    }
}
