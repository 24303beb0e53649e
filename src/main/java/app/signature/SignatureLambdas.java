/*
 * Four Compose lambda instances built once at class load from slots 0 to 3 of
 * ComposableSwitchLambda. The first three wrap the Spacer slots and the fourth wraps slot 3. Each
 * has its own fixed key and is created untracked, and since static initialization runs once, all
 * callers share these instances.
 */
package app.signature;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SignatureLambdas
{
    public static final ComposableLambda lambdaA;

    public static final ComposableLambda lambdaB;

    public static final ComposableLambda lambdaC;

    public static final ComposableLambda lambdaD;

    static {
        ComposableSwitchLambda slotZero = ComposableSwitchLambda.slotZero;
        ComposableSwitchLambda slotOne = ComposableSwitchLambda.slotOne;
        ComposableSwitchLambda slotTwo = ComposableSwitchLambda.slotTwo;
        ComposableSwitchLambda slotThree = ComposableSwitchLambda.slotThree;
        lambdaA = ComposableLambdaKt.composableLambdaInstance(-350350332, false, slotZero);
        lambdaB = ComposableLambdaKt.composableLambdaInstance(-606028140, false, slotOne);
        lambdaC = ComposableLambdaKt.composableLambdaInstance(-1393454661, false, slotTwo);
        lambdaD = ComposableLambdaKt.composableLambdaInstance(1720190781, false, slotThree);
    }
}
