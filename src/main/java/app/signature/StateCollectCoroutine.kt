/*
 * As a suspend function, wraps state and onCollect in a SignatureStateHolder of kind 2, packs it
 * with T_2.b, U_2.c and U_2.b into a V_2, and hands that to g0_2.h with the given owner.
 */
package app.signature

import input.SignatureStateHolder
import y0.E_2
import z.T_2
import z.U_2
import z.V_2
import z.X_2
import z.g0_2

class StateCollectCoroutine(
    private val state: SignatureState,
    private val onCollect: () -> Unit
) : suspend (E_2) -> Unit {

    override suspend fun invoke(owner: E_2) {
        val transitionCoroutine = SignatureStateHolder(
            state,
            onCollect,
            2
        )

        val config = X_2.a
        val onStateChanged = T_2.b
        val nextClicked = U_2.b
        val dragEnd = U_2.c

        val gestureLoop = V_2(onStateChanged, transitionCoroutine, dragEnd, nextClicked, null)
        g0_2.h(owner, gestureLoop)
    }
}
