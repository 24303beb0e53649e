/*
 * Deletes one item by index from one of six item lists in a shared items element, with the list
 * chosen by op using the same numbering as SharedItemsCounter.
 */
package app.spreadsheet.bridge;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemsRemover implements Consumer {
    public final int op;
    public final CTSharedItemsImpl target;

    public SharedItemsRemover(CTSharedItemsImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public void accept(Object arg) {
        // Op 0 to 4 remove from m, s, b, e and n, and any other value removes from d. The index
        // must be an Integer. Each removal moves later items in that list down one place, so when
        // removing several items, go from the highest index down.
        switch (op) {
            case 0:
                target.removeM((int) arg);
                break;
            case 1:
                target.removeS((int) arg);
                break;
            case 2:
                target.removeB((int) arg);
                break;
            case 3:
                target.removeE((int) arg);
                break;
            case 4:
                target.removeN((int) arg);
                break;
            default:
                target.removeD((int) arg);
                break;
        }
    }
}
