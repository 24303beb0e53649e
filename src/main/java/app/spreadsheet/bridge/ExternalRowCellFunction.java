package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;

/** Function that takes a value and returns a cell object from the set of attached cell objects. */
public final class ExternalRowCellFunction implements Function <Integer, CTExternalCell>{
    private final CTExternalRowImpl impl;
    private final int mode;

    /**
     * Creates the function that returns the cell instance within the cells set in the impl object.
     *
     * @param impl The impl object
     * @param mode The function mode, 0 get; 1 insert
     */
    public ExternalRowCellFunction(final CTExternalRowImpl impl, final int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CTExternalCell apply(final Integer row) {
        // The index is a cell position within this row, not a row number. Mode 0 reads the cell.
        // Any other value inserts a new cell at that position, which moves later cells up by one.
        return switch (mode) {
            case 0 -> impl.getCellArray(row);
            default -> impl.insertNewCell(row);
        };
    }
}
