package T3

import G.B_2
import T9.C_2
import Z9.i_2
import ga.n_2
import zb.D_2

/**
 * A two-state coroutine. Page 0 runs B_2.s for label and target, and page 1 resumes after it
 * suspended.
 */
class HomeEffectLambda(
    val label: B_2,
    val target: Int,
    completion: X9.e_2?
) :
    i_2(2, completion), n_2 {
    var page: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = Y9.a_2.COROUTINE_SUSPENDED
        return when (this.page) {
            0 -> {
                ia.a_2.m0(result)
                // The page is set before the call, so a resume after suspension lands in branch 1
                // and returns C_2.a.
                this.page = 1
                if (B_2.s(this.label, this.target, this) == coroutine_suspended) coroutine_suspended else C_2.a
            }

            1 -> {
                ia.a_2.m0(result)
                C_2.a
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Builds a fresh instance for each invocation, keeping label and target but taking the new
     * completion.
     */
    override fun create(value: Any?, completion: X9.e_2): X9.e_2 {
        return HomeEffectLambda(this.label, this.target, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as D_2, p2 as X9.e_2) as HomeEffectLambda).invokeSuspend(C_2.a)
    }
}
