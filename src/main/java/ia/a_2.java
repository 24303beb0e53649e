package ia;

import kotlin.ResultKt;
import kotlin.math.MathKt;

/** Kotlin stdlib statics R8 put in one class. */
public final class a_2 {
    /** Result.throwOnFailure: rethrows the failure a coroutine was resumed with. */
    public static void m0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** `value ?: false` */
    public static boolean Z(Boolean value) {
        return value != null && value;
    }

    /** Float.roundToInt */
    public static int e0(float value) {
        return MathKt.roundToInt(value);
    }
}
