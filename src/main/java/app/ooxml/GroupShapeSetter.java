/*
 * Writes an element into a group shape child list at an index, with the kind chosen by an integer
 * code at construction. Codes 0, 1 and the default match the remover and size supplier, but 2, 3
 * and 4 mean shape, group shape and picture here instead of group shape, picture and shape there.
 */
package app.ooxml;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.presentationml.x2006.main.CTConnector;
import org.openxmlformats.schemas.presentationml.x2006.main.CTGraphicalObjectFrame;
import org.openxmlformats.schemas.presentationml.x2006.main.CTGroupShape;
import org.openxmlformats.schemas.presentationml.x2006.main.CTPicture;
import org.openxmlformats.schemas.presentationml.x2006.main.CTRel;
import org.openxmlformats.schemas.presentationml.x2006.main.CTShape;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;

// Replaces a child of the group shape at an index; operation selects the child kind.
public final class GroupShapeSetter implements BiConsumer<Object, Object> {

    public final int operation;
    public final CTGroupShapeImpl target;

    public GroupShapeSetter(final CTGroupShapeImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final void accept(final Object i, final Object e) {
        // The element is cast to the kind's type before the library call, so a mismatched element,
        // such as a picture passed with code 0, throws ClassCastException and the group is left
        // unchanged.
        switch (operation) {
            case 0 ->
                target.setCxnSpArray((Integer) i, (CTConnector) e);
            case 1 ->
                target.setGraphicFrameArray((Integer) i, (CTGraphicalObjectFrame) e);
            case 2 ->
                target.setSpArray((Integer) i, (CTShape) e);
            case 3 ->
                target.setGrpSpArray((Integer) i, (CTGroupShape) e);
            case 4 ->
                target.setPicArray((Integer) i, (CTPicture) e);
            default ->
                target.setContentPartArray((Integer) i, (CTRel) e);
        }
    }
}
