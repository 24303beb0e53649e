package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalSheetName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;

/** Function that takes a value and returns a sheet name object from the set of attached sheet name objects. */
public final class ExternalSheetNameFunction implements Function <Integer, CTExternalSheetName>{
    private final CTExternalSheetNamesImpl impl;
    private final int mode;

    /**
     * Creates the function that returns the sheet name instance within the sheet name set in the impl object.
     *
     * @param impl The impl object
     * @param mode The function mode, 0 get; 1 insert
     */
    public ExternalSheetNameFunction(final CTExternalSheetNamesImpl impl, final int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CTExternalSheetName apply(final Integer row) {
        // Mode 0 returns the existing sheet name at the index. Any other mode value inserts a new
        // sheet name at that position and returns it. A null index fails on unboxing.
        return switch (mode) {
            case 0 -> impl.getSheetNameArray(row);
            default -> impl.insertNewSheetName(row);
        };
    }
}
