package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl;

/**
 * Code 0 reads the sort condition at index i. Any other code inserts a new one at i and returns
 * it, moving later conditions up one place. i must be a non-null Integer.
 */
public final class SortConditionArrayAccessor implements Function {
    public final int operation;
    public final CTSortStateImpl target;

    /**
     * Constructor.
     *
     * @param target the target
     * @param operation the operation - 0 for the array getter, any other value
     * for inserting a new element
     */
    public SortConditionArrayAccessor(final CTSortStateImpl target,
            final int operation) {
        this.operation = operation;
        this.target = target;
    }
    
    /** {@inheritDoc} */
    @Override
    public final Object apply(final Object i) {
        switch (operation) {
            case 0: {
                return target.getSortConditionArray((Integer) i);
            }
            default: {
                return target.insertNewSortCondition((Integer) i);
            }
        }
    }
}
