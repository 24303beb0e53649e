package app.bridge;

/**
 * Same shape as PointerContinuation, but it re-enters GestureHost.awaitDrag and has no callback
 * field.
 */
public final class DragContinuation extends Z9.c_2 {

    public Object result;
    public int label;
    public final GestureHost host;

    public DragContinuation(GestureHost host, X9.e_2 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the label so the resumed call continues with this continuation.
        this.label |= Integer.MIN_VALUE;
        return host.awaitDrag(null, 0.0f, null, this);
    }
}
