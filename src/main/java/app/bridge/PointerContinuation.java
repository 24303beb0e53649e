package app.bridge;

/**
 * Holds the resumed value and label for GestureHost.awaitPointer, which is re-entered with this
 * object as its last argument.
 */
public final class PointerContinuation extends Z9.c_2 {

    public ga.k_2 callback;
    public Object result;
    public int label;
    public final GestureHost host;

    public PointerContinuation(GestureHost host, X9.e_2 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the label so the resumed call continues with this continuation.
        this.label |= Integer.MIN_VALUE;
        return host.awaitPointer(null, 0.0f, null, this);
    }
}
