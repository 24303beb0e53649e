/*
 * Suspend lambda base on SimpleContinuation with the same lambda-or-continuation rendering. Arity
 * and toString are final, so subclasses keep this behavior.
 */
package coroutines.impl

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class SimpleSuspendLambda(
final override val arity: Int,
completion: Continuation<Any?>?,
) : SimpleContinuation(completion), FunctionBase<Any?> {

    final override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
