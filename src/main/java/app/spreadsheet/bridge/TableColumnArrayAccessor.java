package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;

/**
 * Code 0 reads the table column at index i. Any other code inserts a new column at i and returns
 * it, moving later columns up one place. i must be a non-null Integer.
 */
public final class TableColumnArrayAccessor implements Function {
    public final int operation;
    public final CTTableColumnsImpl target;

    /**
     * Constructor.
     *
     * @param target the target
     * @param operation the operation - 0 for the array getter, any other value
     * for inserting a new element
     */
    public TableColumnArrayAccessor(final CTTableColumnsImpl target,
            final int operation) {
        this.operation = operation;
        this.target = target;
    }

    /** {@inheritDoc} */
    @Override
    public final Object apply(final Object i) {
        switch (operation) {
            case 0: {
                return target.getTableColumnArray((Integer) i);
            }
            default: {
                return target.insertNewTableColumn((Integer) i);
            }
        }
    }
}
