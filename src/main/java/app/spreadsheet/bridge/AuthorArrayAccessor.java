package app.spreadsheet.bridge;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;

/**
 * Code 0 returns the author at index i as a String, and code 1 returns it as an XmlString. Any
 * other code inserts a new author at i, moving later ones up one place. i must be a non-null
 * Integer.
 */
public final class AuthorArrayAccessor implements Function {
    public final int operation;
    public final CTAuthorsImpl target;

    /**
     * Constructor.
     *
     * @param target the target
     * @param operation the operation - 0 for the array getter, 1 for the
     * XmlString array getter, any other value for inserting a new element
     */
    public AuthorArrayAccessor(final CTAuthorsImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    /** {@inheritDoc} */
    @Override
    public final Object apply(final Object i) {
        switch (operation) {
            case 0: {
                return target.getAuthorArray((Integer) i);
            }
            case 1: {
                return target.xgetAuthorArray((Integer) i);
            }
            default: {
                return target.insertNewAuthor((Integer) i);
            }
        }
    }
}
