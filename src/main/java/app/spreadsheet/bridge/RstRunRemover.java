/*
 * Removes one run by index from a rich string through the Consumer interface, using the same op
 * meaning as RstRunCounter, 0 for phonetic runs and anything else for r runs.
 */
package app.spreadsheet.bridge;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RstRunRemover implements Consumer {
    public final int op;
    public final CTRstImpl target;

    public RstRunRemover(CTRstImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public void accept(Object arg) {
        // The argument is a zero-based Integer index, and later runs in the chosen list move down
        // by one after each removal.
        switch (op) {
            case 0:
                target.removeRPh((int) arg);
                break;
            default:
                target.removeR((int) arg);
                break;
        }
    }
}
