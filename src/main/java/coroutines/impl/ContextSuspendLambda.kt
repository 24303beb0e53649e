/*
 * Suspend lambda base on ContextContinuation that exposes its arity. It renders as a lambda while
 * it has no completion, and as a continuation once it has one.
 */
package coroutines.impl

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class ContextSuspendLambda(
    override val arity: Int,
    completion: Continuation<Any?>?,
) : ContextContinuation(completion), FunctionBase<Any?> {
    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
