package app.ooxml;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;

// Operation 0 gets the embedded font at an index; any other value inserts a new one there.
public final class EmbeddedFontListAccessor implements Function<Object, Object> {

    public final int operation;
    public final CTEmbeddedFontListImpl target;

    public EmbeddedFontListAccessor(final CTEmbeddedFontListImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final Object apply(final Object i) {
        // Only 0 reads. Any other code inserts a new embedded font at the index and pushes the one
        // there and all after it up by one.
        return switch (operation) {
            case 0 ->
                target.getEmbeddedFontArray((Integer) i);
            default ->
                target.insertNewEmbeddedFont((Integer) i);
        };
    }
}
