/*
 * Top-level helpers with no shared state: integer codes mapped to name strings, small double and
 * hash formulas, string builders, and wrappers that call composition objects in a fixed order.
 * Three of those wrappers call V(flags) after their main call.
 */
package app.ui.cards

import Eb.e_2
import V.c0_2
import V.n0_2
import V.o_2
import V.x_2
import androidx.compose.foundation.layout.a_2
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import d0.b_2
import i0.l_2
import n6.g_2
import o0.AnimatorInfo
import sd.InvoiceState

/**
 * Unknown codes give the four-character text "null", not a null reference; e.g. 6 gives "STRING",
 * 0 gives "null".
 */
fun jsonTokenName(token: Int): String = when (token) {
    3 -> "BEGIN_OBJECT"
    4 -> "END_OBJECT"
    1 -> "BEGIN_ARRAY"
    2 -> "END_ARRAY"
    5 -> "NAME"
    6 -> "STRING"
    7 -> "NUMBER"
    8 -> "BOOLEAN"
    9 -> "NULL"
    10 -> "END_DOCUMENT"
    else -> "null"
}

fun memberKindName(kind: Int): String = when (kind) {
    1 -> "DECLARATION"
    2 -> "FAKE_OVERRIDE"
    3 -> "DELEGATION"
    4 -> "SYNTHESIZED"
    else -> "null"
}

/**
 * True only for code 6 or 4, which jsonTokenName names STRING and END_OBJECT.
 */
fun isStringOrObjectEnd(token: Int): Boolean = (token == 6 || token == 4)

/**
 * Returns index minus one for 1..5, e.g. 3 gives 2L; any other index throws NullPointerException.
 */
fun indexToLong(index: Int): Long = when (index) {
    1 -> 0L
    2 -> 1L
    3 -> 2L
    4 -> 3L
    5 -> 4L
    else -> throw NullPointerException()
}

/**
 * Example: 2, 3, 4, 5 gives (6+4)/5 = 2.0; a k of zero gives infinity or NaN, not an exception.
 */
fun affineDivide(a: Double, b: Double, c: Double, k: Double): Double = (a * b + c) / k

/**
 * Int arithmetic wraps on overflow; e.g. hashCode 10, multiplier 1, seed 31 gives 341.
 */
fun combineFloatHash(f: Float, multiplier: Int, seed: Int): Int = (f.hashCode() + multiplier) * seed

fun combineLongHash(multiplier: Int, seed: Int, value: Long): Int = (value.hashCode() + multiplier) * seed

fun combineBooleanHash(multiplier: Int, seed: Int, value: Boolean): Int = (value.hashCode() + multiplier) * seed

fun combineListHash(items: List<Any?>, multiplier: Int, seed: Int): Int = (items.hashCode() + multiplier) * seed

fun addNewNode(scope: e_2, list: o_2): x_2 = x_2(scope).also { list.h0(it) }

fun applyFlags(comp: o_2, a: Boolean, b: Boolean, c: Boolean, d: Boolean): c0_2 {
    comp.t(a)
    comp.t(b)
    comp.t(c)
    comp.t(d)
    return comp.v()
}

/**
 * The padding value is read through the composer before composer.V(flags) runs, and the modifier
 * built first is what is returned.
 */
fun padModifier(dimenResId: Int, flags: Int, composer: o_2, modifier: l_2): l_2 {
    val padded = a_2.i(modifier, g_2.h0(dimenResId, composer))
    composer.V(flags)
    return padded
}

fun concatWithCapacity(initialCapacity: Int, prefix: String, suffix: String): String =
    StringBuilder(initialCapacity).append(prefix).append(suffix).toString()

fun appendLong(value: Long, prefix: String, suffix: String): String =
    StringBuilder(prefix).append(value).append(suffix).toString()

fun appendChar(prefix: String, c: Char): String = StringBuilder(prefix).append(c).toString()

fun concatFour(a: String, b: String, c: String, d: String): String =
    StringBuilder(a).append(b).append(c).append(d).toString()

/**
 * Appends into the caller's builder, so sb keeps the added text after returning; e.g. "w=" with
 * 1.5f and 'x' gives "w=1.5x".
 */
fun appendFloatAndChar(sb: StringBuilder, f: Float, c: Char): String = sb.append(f).append(c).toString()

fun appendBooleanAndChar(sb: StringBuilder, b: Boolean, c: Char): String = sb.append(b).append(c).toString()

fun sumThree(a: InvoiceState, b: InvoiceState, c: InvoiceState): InvoiceState = a.p().a(b).a(c)

/**
 * Arguments go to d_2.i in order a to e, so if one call throws, the later arguments are never
 * passed.
 */
fun requireAllValid(a: Int, b: Int, c: Int, d: Int, e: Int) {
    com.bumptech.glide.d_2.i(a)
    com.bumptech.glide.d_2.i(b)
    com.bumptech.glide.d_2.i(c)
    com.bumptech.glide.d_2.i(d)
    com.bumptech.glide.d_2.i(e)
}

fun invokeWithIndex(index: Int, func: b_2, content: n0_2, comp: o_2, flags: Int) {
    func.invoke(content, comp, index)
    comp.V(flags)
}

fun appendFormattedLong(value: Long, suffix: String, sb: StringBuilder) {
    sb.append(AnimatorInfo.i(value))
    sb.append(suffix)
}

fun invokeWithWrapper(comp: o_2, func: b_2, content: o_2, hash: Int?, flags: Int) {
    func.invoke(n0_2(comp), content, hash)
    comp.V(flags)
}

fun fusedMultiplyAdd(a: Double, b: Double, c: Double, d: Double): Double = a * b * c + d

fun multiplyAddThenScale(a: Double, b: Double, c: Double, k: Double): Double = (a * b + c) * k

/**
 * Same mapping as memberKindName, but an unknown kind throws NullPointerException instead of
 * returning "null".
 */
fun memberKindLabel(kind: Int): String = when (kind) {
    1 -> "DECLARATION"
    2 -> "FAKE_OVERRIDE"
    3 -> "DELEGATION"
    4 -> "SYNTHESIZED"
    else -> throw NullPointerException()
}

fun modalityName(modality: Int): String = when (modality) {
    1 -> "FINAL"
    2 -> "SEALED"
    3 -> "OPEN"
    4 -> "ABSTRACT"
    else -> throw NullPointerException()
}
