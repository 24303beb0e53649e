package app.ooxml;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;

// Operation 0 gets the extension at an index; any other value inserts a new one there.
public final class ExtensionListAccessor implements Function<Object, Object> {

    public final int operation;
    public final CTExtensionListImpl target;

    public ExtensionListAccessor(final CTExtensionListImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final Object apply(final Object i) {
        // The index must be an Integer, and null fails on unboxing. A nonzero operation inserts a
        // fresh extension and returns it instead of reading.
        return switch (operation) {
            case 0 ->
                target.getExtArray((Integer) i);
            default ->
                target.insertNewExt((Integer) i);
        };
    }
}
