/*
 * Exposes a data validations element as a Function from an index to a data validation, reading the
 * existing entry for op 0 and creating one at that position for any other op.
 */
package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;

public final class DataValidationAccessor implements Function {
    public final int op;
    public final CTDataValidationsImpl target;

    public DataValidationAccessor(CTDataValidationsImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public Object apply(Object arg) {
        // The op cannot change after construction, so a reader and an inserter over the same
        // element need two separate instances.
        switch (op) {
            case 0:
                return target.getDataValidationArray((int) arg);
            default:
                return target.insertNewDataValidation((int) arg);
        }
    }
}
