/*
 * Turns one integer code into a single read or insert on a group shape's child lists, so a caller
 * can hold one Function and fix the child kind and action up front. The index passed to apply
 * counts only children of the chosen kind.
 */
package app.ooxml;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;

// Gets or inserts a child of the group shape at an index; operation selects the child kind.
public final class GroupShapeAccessor implements Function<Object, Object> {

    /**
     * Codes 0 to 10 each have a case, and every other value, negative ones included, reaches the
     * default and inserts a content part.
     */
    public final int operation;
    public final CTGroupShapeImpl target;

    public GroupShapeAccessor(final CTGroupShapeImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final Object apply(final Object i) {
        // Codes do not pair read and insert by parity: shapes are read at 0 but inserted at 9,
        // while connectors use 1 and 2.
        return switch (operation) {
            case 0 ->
                target.getSpArray((Integer) i);
            case 1 ->
                target.getCxnSpArray((Integer) i);
            case 2 ->
                target.insertNewCxnSp((Integer) i);
            case 3 ->
                target.getGraphicFrameArray((Integer) i);
            case 4 ->
                target.insertNewGraphicFrame((Integer) i);
            case 5 ->
                target.getGrpSpArray((Integer) i);
            case 6 ->
                target.insertNewGrpSp((Integer) i);
            case 7 ->
                target.getPicArray((Integer) i);
            case 8 ->
                target.insertNewPic((Integer) i);
            case 9 ->
                target.insertNewSp((Integer) i);
            case 10 ->
                target.getContentPartArray((Integer) i);
            default ->
                target.insertNewContentPart((Integer) i);
        };
    }
}
