/*
 * Reports the current size of one of six item lists in a shared items element as a boxed Integer,
 * chosen by op. The numbering matches SharedItemsRemover but not SharedItemsAccessor.
 */
package app.spreadsheet.bridge;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemsCounter implements Supplier {
    public final int op;
    public final CTSharedItemsImpl target;

    public SharedItemsCounter(CTSharedItemsImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public Object get() {
        // Codes run m, s, b, e, n for 0 to 4, and every other value counts the d list; for
        // example, op 2 returns the b count that bounds valid indices for SharedItemsRemover op 2.
        switch (op) {
            case 0:
                return target.sizeOfMArray();
            case 1:
                return target.sizeOfSArray();
            case 2:
                return target.sizeOfBArray();
            case 3:
                return target.sizeOfEArray();
            case 4:
                return target.sizeOfNArray();
            default:
                return target.sizeOfDArray();
        }
    }
}
