/*
 * Removes one child of a group shape at an index, with the child kind fixed by an integer code at
 * construction. These codes differ from the accessor's, where 0 reads a shape rather than removing
 * a connector.
 */
package app.ooxml;

import java.util.function.Consumer;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;

// Removes a child of the group shape at an index; operation selects the child kind.
public final class GroupShapeRemover implements Consumer<Object> {

    public final int operation;
    public final CTGroupShapeImpl target;

    public GroupShapeRemover(final CTGroupShapeImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final void accept(final Object i) {
        // Any code above 4 or below 0 removes a content part; the index must be a non-null Integer
        // or the cast or unboxing throws first.
        switch (operation) {
            case 0 ->
                target.removeCxnSp((Integer) i);
            case 1 ->
                target.removeGraphicFrame((Integer) i);
            case 2 ->
                target.removeGrpSp((Integer) i);
            case 3 ->
                target.removePic((Integer) i);
            case 4 ->
                target.removeSp((Integer) i);
            default ->
                target.removeContentPart((Integer) i);
        }
    }
}
