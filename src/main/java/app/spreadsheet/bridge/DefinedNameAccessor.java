/*
 * Provides index-based reading or insertion of defined names through a Function, using the fixed
 * op to choose the branch. Counting and removal for this type are op 0 of ElementCounter and
 * ElementRemover.
 */
package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;

public final class DefinedNameAccessor implements Function {
    public final int op;
    public final CTDefinedNamesImpl target;

    public DefinedNameAccessor(CTDefinedNamesImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public Object apply(Object arg) {
        // Op 0 returns the defined name at the index, and any other op inserts a new defined name
        // at the index.
        switch (op) {
            case 0:
                return target.getDefinedNameArray((int) arg);
            default:
                return target.insertNewDefinedName((int) arg);
        }
    }
}
