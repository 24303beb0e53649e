package app.ooxml;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl;

// Operation 0 gets the comment at an index; any other value inserts a new one there.
public final class CommentListAccessor implements Function<Object, Object> {

    public final int operation;
    public final CTCommentListImpl target;

    public CommentListAccessor(final CTCommentListImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final Object apply(final Object i) {
        // Only 0 reads. Every other value, negative ones too, inserts a new empty comment at the
        // index and returns it, so the list grows by one.
        return switch (operation) {
            case 0 ->
                target.getCmArray((Integer) i);
            default ->
                target.insertNewCm((Integer) i);
        };
    }
}
