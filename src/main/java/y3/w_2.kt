package y3

import app.signature.DrawLambda
import app.signature.SignatureState
import app.signature.StateCollectCoroutine

/** Obfuscated names of the signature pad's classes: w_2 is SignatureState (`e` its rendered image). */
typealias w_2 = SignatureState

val w_2.e get() = bitmap

/** StateCollectCoroutine (the pad's pointer-input block) as the decompiled call builds it (the last argument is its continuation). */
@Suppress("UNUSED_PARAMETER")
fun e_2(state: SignatureState, onDrawn: () -> Unit, continuation: Any?) = StateCollectCoroutine(state, onDrawn)

/** DrawLambda kind 0 (draws the lines into the state's image) in [color] with [strokeWidth]. */
fun d_2(state: SignatureState, color: Long, strokeWidth: Float) = DrawLambda(state, color, strokeWidth)
