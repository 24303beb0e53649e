@file:OptIn(InternalComposeApi::class)

package V

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

/** Obfuscated name of the Compose runtime's Composer; the letters below are its members. */
typealias o_2 = Composer

fun o_2.B(): Boolean = skipping
fun o_2.P() = skipToGroupEnd()
val o_2.P: Int get() = compoundKeyHash
fun o_2.V(key: Int) = startReplaceableGroup(key)
fun o_2.W(key: Int): o_2 = startRestartGroup(key)
fun o_2.v(): ScopeUpdateScope? = endRestartGroup()
/**
 * The flag must match what was opened: true ends a node and false ends a replaceable group.
 */
fun o_2.t(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
/**
 * Yields Composer.Empty (k_2.a) while nothing is remembered yet, which callers test before storing
 * a value with h0.
 */
fun o_2.K(): Any? = rememberedValue()
fun o_2.h0(value: Any?) = updateRememberedValue(value)
val o_2.O: Boolean get() = inserting
fun <T> o_2.o(factory: () -> T) = createNode(factory)
fun o_2.k0() = useNode()
fun o_2.Y() = startReusableNode()
fun o_2.p(): CompositionLocalMap = currentCompositionLocalMap
val o_2.a: Applier<*> get() = applier
fun o_2.g(value: Any?): Boolean = changed(value)
fun o_2.i(value: Any?): Boolean = changedInstance(value)
fun o_2.e(value: Int): Boolean = changed(value)
fun o_2.h(value: Boolean): Boolean = changed(value)
fun o_2.f(value: Long): Boolean = changed(value)
fun o_2.d(value: Float): Boolean = changed(value)
fun o_2.R() = startDefaults()
fun o_2.A(): Boolean = defaultsInvalid
fun o_2.u() = endDefaults()
fun <T> o_2.m(key: CompositionLocal<T>): T = consume(key)
fun o_2.X(key: Any?) = startReusableGroup(207, key)
fun o_2.q(changed: Boolean) = deactivateToEndGroup(changed)
fun o_2.w() = endReusableGroup()
