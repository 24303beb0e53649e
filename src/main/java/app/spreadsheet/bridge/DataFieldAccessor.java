/*
 * Adapts a data fields element to a Function that takes an index, returning the data field at that
 * position when op is 0 and otherwise inserting a new one there.
 */
package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;

public final class DataFieldAccessor implements Function {
    public final int op;
    public final CTDataFieldsImpl target;

    public DataFieldAccessor(CTDataFieldsImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public Object apply(Object arg) {
        // The insert branch returns the new element so the caller can fill it in; after the
        // insert, the element that was at that index sits one position higher.
        switch (op) {
            case 0:
                return target.getDataFieldArray((int) arg);
            default:
                return target.insertNewDataField((int) arg);
        }
    }
}
