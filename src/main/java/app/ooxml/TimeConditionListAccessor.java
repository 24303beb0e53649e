package app.ooxml;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;

// Operation 0 gets the time condition at an index; any other value inserts a new one there.
public final class TimeConditionListAccessor implements Function<Object, Object> {

    public final int operation;
    public final CTTLTimeConditionListImpl target;

    public TimeConditionListAccessor(final CTTLTimeConditionListImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final Object apply(final Object i) {
        // Only 0 reads a condition. Every other value inserts a new one at the index, so a call
        // with the wrong code changes the list.
        return switch (operation) {
            case 0 ->
                target.getCondArray((Integer) i);
            default ->
                target.insertNewCond((Integer) i);
        };
    }
}
