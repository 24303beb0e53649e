/*
 * Gives index-based access to the two run lists of a rich string element, the phonetic runs and
 * the r runs, behind one Function. Its numbering differs from RstRunCounter, RstRunRemover and
 * RstRunSetter, so the same op value does not mean the same operation across these classes.
 */
package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RstRunAccessor implements Function {
    public final int op;
    public final CTRstImpl target;

    public RstRunAccessor(CTRstImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public Object apply(Object arg) {
        // Ops 0 and 1 read and insert phonetic runs; op 2 reads r runs, and op 3 or any other
        // value inserts an r run.
        switch (op) {
            case 0:
                return target.getRPhArray((int) arg);
            case 1:
                return target.insertNewRPh((int) arg);
            case 2:
                return target.getRArray((int) arg);
            default:
                return target.insertNewR((int) arg);
        }
    }
}
