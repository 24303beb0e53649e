package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;

/**
 * Code 0 reads the font at index i. Any other code inserts a new font at i and returns it, moving
 * later fonts up one place. i must be a non-null Integer.
 */
public final class FontArrayAccessor implements Function {
    public final int operation;
    public final CTFontsImpl target;

    /**
     * Constructor.
     *
     * @param target the target
     * @param operation the operation - 0 for the array getter, any other value
     * for inserting a new element
     */
    public FontArrayAccessor(final CTFontsImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }
    
    /** {@inheritDoc} */
    @Override
    public final Object apply(final Object i) {
        switch (operation) {
            case 0: {
                return target.getFontArray((Integer) i);
            }
            default: {
                return target.insertNewFont((Integer) i);
            }
        }
    }
}
