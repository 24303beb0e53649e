/*
 * Reports the size of one of a rich string's two run lists as a boxed Integer through the Supplier
 * interface. Op 0 selects phonetic runs and any other value selects r runs.
 */
package app.spreadsheet.bridge;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RstRunCounter implements Supplier {
    public final int op;
    public final CTRstImpl target;

    public RstRunCounter(CTRstImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public Object get() {
        // Sizes are read again on each call, so get gives the current count after inserts made
        // through RstRunAccessor.
        switch (op) {
            case 0:
                return target.sizeOfRPhArray();
            default:
                return target.sizeOfRArray();
        }
    }
}
