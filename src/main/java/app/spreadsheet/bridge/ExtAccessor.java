/*
 * Presents an extension list as a Function from an index to an ext element, reading an existing
 * one or inserting a new one according to op. ElementCounter and ElementRemover handle this list
 * with op 2.
 */
package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;

public final class ExtAccessor implements Function {
    public final int op;
    public final CTExtensionListImpl target;

    public ExtAccessor(CTExtensionListImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public Object apply(Object arg) {
        // Op 0 reads the ext at the index; any other op creates a new ext at that index and
        // returns it.
        switch (op) {
            case 0:
                return target.getExtArray((int) arg);
            default:
                return target.insertNewExt((int) arg);
        }
    }
}
