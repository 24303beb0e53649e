/*
 * Wraps one indexed operation on a custom sheet views element in a Function, chosen by op when the
 * object is built, so callers can pass view lookup or insertion around as a plain function.
 */
package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;

public final class CustomSheetViewAccessor implements Function {
    public final int op;
    public final CTCustomSheetViewsImpl target;

    public CustomSheetViewAccessor(CTCustomSheetViewsImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public Object apply(Object arg) {
        // Op 0 reads the view at the given index; any other op value inserts a new view at that
        // index and returns it.
        switch (op) {
            case 0:
                return target.getCustomSheetViewArray((int) arg);
            default:
                return target.insertNewCustomSheetView((int) arg);
        }
    }
}
