package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;

/**
 * Code 0 reads the hyperlink at index i. Any other code inserts a new hyperlink at i and returns
 * it, moving later ones up one place. i must be a non-null Integer.
 */
public final class HyperlinkArrayAccessor implements Function {
    public final int operation;
    public final CTHyperlinksImpl target;

    /**
     * Constructor.
     *
     * @param target the target
     * @param operation the operation - 0 for the array getter, any other value
     * for inserting a new element
     */
    public HyperlinkArrayAccessor(final CTHyperlinksImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    /** {@inheritDoc} */
    @Override
    public final Object apply(final Object i) {
        switch (operation) {
            case 0: {
                return target.getHyperlinkArray((Integer) i);
            }
            default: {
                return target.insertNewHyperlink((Integer) i);
            }
        }
    }
}
