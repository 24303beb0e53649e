/*
 * Lets callers read or insert the c children of one row by index through a Function. Their count
 * and removal come from ElementCounter and ElementRemover with op 28.
 */
package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;

public final class RowCellAccessor implements Function {
    public final int op;
    public final CTRowImpl target;

    public RowCellAccessor(CTRowImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public Object apply(Object arg) {
        // Only op 0 reads; every other op inserts a c element at the index and returns the new
        // element for the caller to fill.
        switch (op) {
            case 0:
                return target.getCArray((int) arg);
            default:
                return target.insertNewC((int) arg);
        }
    }
}
