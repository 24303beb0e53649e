package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalDefinedName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;

/** Function that takes a value and returns a defined name object from the set of attached defined name objects. */
public final class DefinedNameFunction implements Function <Integer, CTExternalDefinedName> {

    private final CTExternalDefinedNamesImpl impl;
    private final int mode;

    /**
     * Creates the function that returns the definedName instance within the definedName set in the impl object.
     *
     * @param impl The impl object
     * @param mode The function mode, 0 get; 1 insert
     */
    public DefinedNameFunction(final CTExternalDefinedNamesImpl impl, final int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CTExternalDefinedName apply(final Integer row) {
        // Only mode 0 reads. Every other mode value, not just 1, inserts a new defined name at the
        // index and returns it. A null index throws NullPointerException when it is unboxed.
        return switch (mode) {
            case 0 -> impl.getDefinedNameArray(row);
            default -> impl.insertNewDefinedName(row);
        };
    }
}
