package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalReference;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;

/** Function that takes a value and returns an external reference object from the set of attached external reference objects. */
public final class ExternalReferenceFunction implements Function <Integer, CTExternalReference> {
    private final CTExternalReferencesImpl impl;
    private final int mode;

    /**
     * Creates the function that returns the externalReference instance within the externalReference set in the impl object.
     *
     * @param impl The impl object
     * @param mode The function mode, 0 get; 1 insert
     */
    public ExternalReferenceFunction(final CTExternalReferencesImpl impl, final int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CTExternalReference apply(final Integer row) {
        // Mode 0 returns the existing reference at the index. Any other mode inserts a new one
        // there and returns it, so the list grows by one. A null index throws NullPointerException
        // on unboxing.
        return switch (mode) {
            case 0 -> impl.getExternalReferenceArray(row);
            default -> impl.insertNewExternalReference(row);
        };
    }
}
