/*
 * Sets one child of a timing node list by index behind a BiConsumer: the first argument is unboxed
 * as the position, and the kind fixed at construction decides whether the second argument is
 * stored as a parallel time node or as a video media node.
 */
package app.ooxml;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.presentationml.x2006.main.CTTLMediaNodeVideo;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLTimeNodeParallel;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

public final class TimeNodeArraySetter implements BiConsumer {
    public final int kind;
    public final CTTimeNodeListImpl list;

    public TimeNodeArraySetter(CTTimeNodeListImpl cTTimeNodeListImpl, int i) {
        this.kind = i;
        this.list = cTTimeNodeListImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = this.kind;
        CTTimeNodeListImpl cTTimeNodeListImpl = this.list;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTTimeNodeListImpl.setParArray(intValue, (CTTLTimeNodeParallel) obj2);
                return;
            // Every kind other than 0 takes this branch.
            default:
                cTTimeNodeListImpl.setVideoArray(intValue, (CTTLMediaNodeVideo) obj2);
                return;
        }
    }
}
