package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalSheetData;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;

/**
 * Gets or inserts an external sheet data element by position in the sheet data set. Mode 0 reads
 * and any other mode inserts. A null index fails on unboxing.
 */
public final class ExternalSheetDataSetFunction implements Function <Integer, CTExternalSheetData>{
    private final CTExternalSheetDataSetImpl impl;
    private final int mode;

    /**
     * Creates the function that returns the sheet data instance within the sheet data set in the impl object.
     *
     * @param impl The impl object
     * @param mode The function mode, 0 get; 1 insert
     */
    public ExternalSheetDataSetFunction(final CTExternalSheetDataSetImpl impl, final int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CTExternalSheetData apply(final Integer row) {
        return switch (mode) {
            case 0 -> impl.getSheetDataArray(row);
            default -> impl.insertNewSheetData(row);
        };
    }
}
