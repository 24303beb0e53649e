package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalRow;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;

/** Function that takes a value and returns a row object from the set of attached rows objects. */
public final class ExternalSheetDataRowFunction implements Function <Integer, CTExternalRow>{
    private final CTExternalSheetDataImpl impl;
    private final int mode;

    /**
     * Creates the function that returns the row instance within the row set in the impl object.
     *
     * @param impl The impl object
     * @param mode The function mode, 0 get; 1 insert
     */
    public ExternalSheetDataRowFunction(final CTExternalSheetDataImpl impl, final int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CTExternalRow apply(final Integer row) {
        // The index is a position in the external row list. Mode 0 reads that row. Any other mode
        // inserts a new row there, which moves later rows up one position.
        return switch (mode) {
            case 0 -> impl.getRowArray(row);
            default -> impl.insertNewRow(row);
        };
    }
}
