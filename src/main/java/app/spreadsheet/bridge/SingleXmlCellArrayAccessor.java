package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;

/**
 * Code 0 reads the single XML cell at index i. Any other code inserts a new one at i and returns
 * it, moving later elements up one place. i must be a non-null Integer.
 */
public final class SingleXmlCellArrayAccessor implements Function {
    public final int operation;
    public final CTSingleXmlCellsImpl target;

    /**
     * Constructor.
     *
     * @param target the target
     * @param operation the operation - 0 for the array getter, any other value
     * for inserting a new element
     */
    public SingleXmlCellArrayAccessor(final CTSingleXmlCellsImpl target,
            final int operation) {
        this.operation = operation;
        this.target = target;
    }
    
    /** {@inheritDoc} */
    @Override
    public final Object apply(final Object i) {
        switch (operation) {
            case 0: {
                return target.getSingleXmlCellArray((Integer) i);
            }
            default: {
                return target.insertNewSingleXmlCell((Integer) i);
            }
        }
    }
}
