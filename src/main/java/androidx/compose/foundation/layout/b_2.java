package androidx.compose.foundation.layout;

/** Compose foundation's BoxScopeInstance (its align is C.a). */
public final class b_2 {
    public static final BoxScope a = BoxScopeInstance.INSTANCE;
}
