/*
 * Turns one integer code into a single read or insert on one kind of child in a time node list,
 * returning the fetched or newly created node as Object. Each kind keeps its own list, so the
 * index counts only nodes of that kind. Read and insert codes for a kind are not always adjacent:
 * audio is read at 0 but inserted at 9, and seq is read at 22 but inserted only through the
 * default.
 */
package app.ooxml;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

// Gets or inserts a time node at an index; operation selects the node kind.
public final class TimeNodeListAccessor implements Function<Object, Object> {

    /**
     * Codes 0 to 24 each have a case; 25 and any other value, negative ones included, insert a seq
     * node.
     */
    public final int operation;
    public final CTTimeNodeListImpl target;

    public TimeNodeListAccessor(final CTTimeNodeListImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final Object apply(final Object i) {
        // The index is cast and unboxed inside each case, so null gives NullPointerException and a
        // non-Integer gives ClassCastException before the list is touched.
        return switch (operation) {
            case 0 ->
                target.getAudioArray((Integer) i);
            case 1 ->
                target.getAnimMotionArray((Integer) i);
            case 2 ->
                target.insertNewAnimMotion((Integer) i);
            case 3 ->
                target.getAnimEffectArray((Integer) i);
            case 4 ->
                target.insertNewAnimEffect((Integer) i);
            case 5 ->
                target.getAnimScaleArray((Integer) i);
            case 6 ->
                target.insertNewAnimScale((Integer) i);
            case 7 ->
                target.getAnimRotArray((Integer) i);
            case 8 ->
                target.insertNewAnimRot((Integer) i);
            case 9 ->
                target.insertNewAudio((Integer) i);
            case 10 ->
                target.getExclArray((Integer) i);
            case 11 ->
                target.insertNewExcl((Integer) i);
            case 12 ->
                target.getAnimClrArray((Integer) i);
            case 13 ->
                target.insertNewAnimClr((Integer) i);
            case 14 ->
                target.getParArray((Integer) i);
            case 15 ->
                target.insertNewPar((Integer) i);
            case 16 ->
                target.getSetArray((Integer) i);
            case 17 ->
                target.insertNewSet((Integer) i);
            case 18 ->
                target.getVideoArray((Integer) i);
            case 19 ->
                target.insertNewVideo((Integer) i);
            case 20 ->
                target.getAnimArray((Integer) i);
            case 21 ->
                target.insertNewAnim((Integer) i);
            case 22 ->
                target.getSeqArray((Integer) i);
            // Code 23 reads cmd rather than inserting seq, which leaves seq insertion with no
            // number of its own besides the default branch.
            case 23 ->
                target.getCmdArray((Integer) i);
            case 24 ->
                target.insertNewCmd((Integer) i);
            default ->
                target.insertNewSeq((Integer) i);
        };
    }
}
