/*
 * Exposes reading and inserting the six typed item lists of a shared items element (m, s, b, e, n
 * and d) through one Function taking an index. Each list has a separate read code and insert code,
 * and this numbering is not the one SharedItemsCounter and SharedItemsRemover use. For example,
 * the n list is read with op 0 and inserted with op 9 here, but counted and removed with op 4
 * there.
 */
package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemsAccessor implements Function {
    public final int op;
    public final CTSharedItemsImpl target;

    public SharedItemsAccessor(CTSharedItemsImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public Object apply(Object arg) {
        // Codes 1 to 8 alternate between reading and inserting for m, s, b and e in turn; n and d
        // break that pattern.
        switch (op) {
            case 0:
                return target.getNArray((int) arg);
            case 1:
                return target.getMArray((int) arg);
            case 2:
                return target.insertNewM((int) arg);
            case 3:
                return target.getSArray((int) arg);
            case 4:
                return target.insertNewS((int) arg);
            case 5:
                return target.getBArray((int) arg);
            case 6:
                return target.insertNewB((int) arg);
            case 7:
                return target.getEArray((int) arg);
            case 8:
                return target.insertNewE((int) arg);
            // Inserting into the n list is op 9, apart from its read code 0.
            case 9:
                return target.insertNewN((int) arg);
            case 10:
                return target.getDArray((int) arg);
            // Op 10 reads the d list, and 11 or any other unlisted value, negatives included,
            // inserts into it.
            default:
                return target.insertNewD((int) arg);
        }
    }
}
