/*
 * Reports how many children of one kind a group shape holds, using the remover's codes, so a count
 * read with code 3 bounds the picture indexes that remover code 3 accepts.
 */
package app.ooxml;

import java.util.function.Supplier;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;

// Supplies the number of group shape children of the kind selected by operation.
public final class GroupShapeSizeSupplier implements Supplier<Object> {

    public final int operation;
    public final CTGroupShapeImpl target;

    public GroupShapeSizeSupplier(final CTGroupShapeImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final Object get() {
        // The int count is boxed to Integer when returned as Object, and any code outside 0 to 4
        // counts content parts.
        return switch (operation) {
            case 0 ->
                target.sizeOfCxnSpArray();
            case 1 ->
                target.sizeOfGraphicFrameArray();
            case 2 ->
                target.sizeOfGrpSpArray();
            case 3 ->
                target.sizeOfPicArray();
            case 4 ->
                target.sizeOfSpArray();
            default ->
                target.sizeOfContentPartArray();
        };
    }
}
