/*
 * Gives a Function over a custom workbook views element that either reads or inserts one view by
 * index, with the fixed op field choosing which of the two apply performs.
 */
package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;

public final class CustomWorkbookViewAccessor implements Function {
    public final int op;
    public final CTCustomWorkbookViewsImpl target;

    public CustomWorkbookViewAccessor(CTCustomWorkbookViewsImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public Object apply(Object arg) {
        // Only op 0 reads; every other value, negative ones included, takes the insert branch,
        // which places the new view at the index and moves later views up by one.
        switch (op) {
            case 0:
                return target.getCustomWorkbookViewArray((int) arg);
            default:
                return target.insertNewCustomWorkbookView((int) arg);
        }
    }
}
