package app.ooxml;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;

// Operation 0 gets the slide id at an index; any other value inserts a new one there.
public final class SlideIdListAccessor implements Function<Object, Object> {

    public final int operation;
    public final CTSlideIdListImpl target;

    public SlideIdListAccessor(final CTSlideIdListImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final Object apply(final Object i) {
        // Only 0 reads. Any other value inserts a new slide id entry at the index and returns it,
        // shifting later entries up by one.
        return switch (operation) {
            case 0 ->
                target.getSldIdArray((Integer) i);
            default ->
                target.insertNewSldId((Integer) i);
        };
    }
}
