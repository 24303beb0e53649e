package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFill;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;

/** Function that takes a value and returns a fill object from the set of attached fills objects. */
public final class FillFunction implements Function <Integer, CTFill>{
    private final CTFillsImpl impl;
    private final int mode;

    /**
     * Creates the function that returns the fill instance within the fills set in the impl object.
     *
     * @param impl The impl object
     * @param mode The function mode, 0 get; 1 insert
     */
    public FillFunction(final CTFillsImpl impl, final int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CTFill apply(final Integer row) {
        // Mode 0 returns the fill at the index. Any other value inserts a new fill there and
        // returns it. Later fills then sit one position higher.
        return switch (mode) {
            case 0 -> impl.getFillArray(row);
            default -> impl.insertNewFill(row);
        };
    }
}
