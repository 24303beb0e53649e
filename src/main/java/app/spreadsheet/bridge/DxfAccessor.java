/*
 * Wraps a dxfs element in a Function that fetches or inserts one dxf entry by index.
 * ElementCounter and ElementRemover reach the same list with op 1.
 */
package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;

public final class DxfAccessor implements Function {
    public final int op;
    public final CTDxfsImpl target;

    public DxfAccessor(CTDxfsImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public Object apply(Object arg) {
        // Op 0 reads the entry at the index, and every other op value inserts a new entry there.
        switch (op) {
            case 0:
                return target.getDxfArray((int) arg);
            default:
                return target.insertNewDxf((int) arg);
        }
    }
}
