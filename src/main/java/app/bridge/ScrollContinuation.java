package app.bridge;

/**
 * Unlike the pointer and drag variants, this re-enters the static GestureHost.awaitScroll with
 * host passed first.
 */
public final class ScrollContinuation extends Z9.c_2 {

    public Object result;
    public int label;
    public final GestureHost host;

    public ScrollContinuation(GestureHost host, X9.e_2 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the label so the resumed call continues with this continuation.
        this.label |= Integer.MIN_VALUE;
        return GestureHost.awaitScroll(host, null, 0.0f, 0.0f, null, this);
    }
}
