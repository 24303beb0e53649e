/*
 * Writes a run into an existing slot of a rich string's phonetic or r run list through the
 * BiConsumer interface. Op 0 selects phonetic runs and any other value selects r runs, matching
 * RstRunCounter and RstRunRemover.
 */
package app.spreadsheet.bridge;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPhoneticRun;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRElt;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RstRunSetter implements BiConsumer {
    public final int op;
    public final CTRstImpl target;

    public RstRunSetter(CTRstImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public void accept(Object arg1, Object arg2) {
        // The first argument must be an Integer index. The second must fit the branch, a
        // CTPhoneticRun for op 0 and a CTRElt otherwise, or its cast throws ClassCastException.
        // Unlike insertion, this does not change the list's length.
        switch (op) {
            case 0:
                target.setRPhArray((int) arg1, (CTPhoneticRun) arg2);
                break;
            default:
                target.setRArray((int) arg1, (CTRElt) arg2);
                break;
        }
    }
}
