package app.ooxml;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;

// Operation 0 gets the slide master id at an index; any other value inserts a new one there.
public final class SlideMasterIdListAccessor implements Function<Object, Object> {

    public final int operation;
    public final CTSlideMasterIdListImpl target;

    public SlideMasterIdListAccessor(final CTSlideMasterIdListImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final Object apply(final Object i) {
        // Nonzero codes, negative ones included, insert instead of reading, so the returned
        // element is new and the list grows by one.
        return switch (operation) {
            case 0 ->
                target.getSldMasterIdArray((Integer) i);
            default ->
                target.insertNewSldMasterId((Integer) i);
        };
    }
}
