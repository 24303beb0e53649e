/*
 * Deletes one element, by index, from one of a font bean's repeated property lists for a caller
 * that holds only a Consumer. The constructor fixes the font bean and an operation code, and each
 * accept(i) call unboxes i and calls the remove method that the code selects. Codes 0 to 13 each
 * name one list, and any other value removes from the extend list.
 */
package app.spreadsheet.bridge;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

/**
 * Class that acts as default implementation of {@link Consumer} for
 * removing an element from one of the property arrays of a CTFontImpl.
 *
 */
public final class FontPropertyRemover implements Consumer {
    /**
     * Agrees with FontPropertyCounter for every code except 6, 7 and 8. Here code 6 removes an
     * underline, while the counter's code 6 counts scheme entries, so a count taken with the same
     * code describes a different list.
     */
    public final int operation;
    public final CTFontImpl target;

    /**
     * Constructor.
     *
     * @param target the target
     * @param operation the operation - an integer from 0-13 corresponding to a
     * property, any other value for the extend property
     */
    public FontPropertyRemover(final CTFontImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    /** {@inheritDoc} */
    @Override
    public final void accept(final Object i) {
        // Only the index is passed. After a removal, the following elements of that list sit one
        // index lower, so removing several entries is simplest from the highest index down.
        switch (operation) {
            case 0: {
                target.removeI((Integer) i);
                return;
            }
            case 1: {
                target.removeSz((Integer) i);
                return;
            }
            case 2: {
                target.removeCondense((Integer) i);
                return;
            }
            case 3: {
                target.removeName((Integer) i);
                return;
            }
            case 4: {
                target.removeB((Integer) i);
                return;
            }
            case 5: {
                target.removeColor((Integer) i);
                return;
            }
            case 6: {
                target.removeU((Integer) i);
                return;
            }
            case 7: {
                target.removeScheme((Integer) i);
                return;
            }
            case 8: {
                target.removeFamily((Integer) i);
                return;
            }
            case 9: {
                target.removeStrike((Integer) i);
                return;
            }
            case 10: {
                target.removeVertAlign((Integer) i);
                return;
            }
            case 11: {
                target.removeCharset((Integer) i);
                return;
            }
            case 12: {
                target.removeOutline((Integer) i);
                return;
            }
            case 13: {
                target.removeShadow((Integer) i);
                return;
            }
            default: {
                // Every code outside 0 to 13 lands here.
                target.removeExtend((Integer) i);
                return;
            }
        }
    }
}
