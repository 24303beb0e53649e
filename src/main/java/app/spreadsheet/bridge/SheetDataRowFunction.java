package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRow;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;

/** Function that takes a value and returns a row object from the set of attached rows objects. */
public final class SheetDataRowFunction implements Function <Integer, CTRow>{
    private final CTSheetDataImpl impl;
    private final int mode;

    /**
     * Creates the function that returns the row instance within the row set in the impl object.
     *
     * @param impl The impl object
     * @param mode The function mode, 0 get; 1 insert
     */
    public SheetDataRowFunction(final CTSheetDataImpl impl, final int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CTRow apply(final Integer row) {
        // The index is a position in the row list, which need not match the row number stored on
        // the row. Mode 0 reads. Any other value inserts.
        return switch (mode) {
            case 0 -> impl.getRowArray(row);
            default -> impl.insertNewRow(row);
        };
    }

}
