package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;

/**
 * Code 0 reads the sheet at index i. Any other code inserts a new sheet at i, moving the old one
 * and those after it up one place, and returns the new sheet.
 */
public final class SheetArrayAccessor implements Function {
    public final int operation;
    public final CTSheetsImpl target;

    /**
     * Constructor.
     *
     * @param target the target
     * @param operation the operation - 0 for the array getter, any other value
     * for inserting a new element
     */
    public SheetArrayAccessor(final CTSheetsImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }
    
    /** {@inheritDoc} */
    @Override
    public final Object apply(final Object i) {
        // i must be a non-null Integer. Unboxing null throws NullPointerException.
        switch (operation) {
            case 0: {
                return target.getSheetArray((Integer) i);
            }
            default: {
                return target.insertNewSheet((Integer) i);
            }
        }
    }
}
