/*
 * Turns a data bar element's cfvo list into a Function keyed by index, returning either the
 * existing cfvo at that position or a freshly inserted one, depending on op.
 */
package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;

public final class DataBarCfvoAccessor implements Function {
    public final int op;
    public final CTDataBarImpl target;

    public DataBarCfvoAccessor(CTDataBarImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public Object apply(Object arg) {
        // The argument must be an Integer: another type makes the cast throw ClassCastException,
        // and null fails with NullPointerException during unboxing.
        switch (op) {
            case 0:
                return target.getCfvoArray((int) arg);
            default:
                return target.insertNewCfvo((int) arg);
        }
    }
}
