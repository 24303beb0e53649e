package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;

/**
 * Code 0 reads the shared string item at index i. Any other code inserts a new item at i and
 * returns it, moving later items up one place. i must be a non-null Integer.
 */
public final class SharedStringArrayAccessor implements Function {
    public final int operation;
    public final CTSstImpl target;

    /**
     * Constructor.
     *
     * @param target the target
     * @param operation the operation - 0 for the array getter, any other value
     * for inserting a new element
     */
    public SharedStringArrayAccessor(final CTSstImpl target,
            final int operation) {
        this.operation = operation;
        this.target = target;
    }

    /** {@inheritDoc} */
    @Override
    public final Object apply(final Object i) {
        switch (operation) {
            case 0: {
                return target.getSiArray((Integer) i);
            }
            default: {
                return target.insertNewSi((Integer) i);
            }
        }
    }
}
