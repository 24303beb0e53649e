/*
 * Runs one of twenty-two bodies picked by variant (0 to 20, with else taking any other value),
 * each casting the two captured values and the two call arguments to the types that branch
 * expects. Most branches take a composer and an Int of flags, and either pass control on to a
 * captured function or emit a layout node whose content comes from secondCapture. Variants 6, 11
 * and 20 take two floats: they write them into a captured object and keep the first in a FloatRef.
 * Variant 2 builds a new instance with variant 1, so the two work as a pair. Variants 15, 16 and
 * the else branch fill an array, compare values and record a Long.
 */
package app.compose.content

import B0.C_2
import B0.K_2
import B0.L_2
import B0.P
import B0.d0_2
import B0.h0_2
import B0.t_2
import B0.w_2
import C.m0_2
import C.q0_2
import N.T0_2
import N.Z0_2
import N.k1_2
import N.l1_2
import T.X0
import T.Y0_2
import T.p0_2
import V.J0_2
import V.n0_2
import android.os.Build
import androidx.navigation.NavBackStackEntry
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/*
 * Shared body for several two-argument lambdas. [variant] selects which body runs;
 * [firstCapture] and [secondCapture] hold the values each body captured.
 */
class ComposeContentLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val variant: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read once per call. Variants 7, 12, 13 and 17 start their modifier chains from it, and
        // the other branches ignore it.
        val emptyModifier = i0.i_2.a
        when (variant) {
            0 -> {
                val composer = p1 as V.o_2
                // The mask keeps bits 0, 1 and 3 of the flags, so 2 and 6 both give 2 (6 is 0110,
                // and 0110 and 1011 is 0010), while 3 gives 3. composer.P() runs only when the
                // mask gives 2 and composer.B() returns true; otherwise the body runs.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    // firstCapture must be a w_2 whose f.value holds a Boolean; any other type
                    // throws ClassCastException here.
                    val visible = (firstCapture as w_2).f.value as Boolean
                    composer.X(visible)
                    val visibleChanged = composer.h(visible)
                    // The captured content is invoked only when visible is true; the false path
                    // passes the result of composer.h to composer.q instead.
                    if (visible) {
                        (secondCapture as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    } else {
                        composer.q(visibleChanged)
                    }
                    // Called on both paths, after composer.X and composer.h, so the sequence is
                    // the same whichever way visible goes.
                    composer.w()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as V.o_2
                // This is the body that variant 2 builds: firstCapture is the content and
                // secondCapture the c_2 scope made there.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    (firstCapture as Function3<Any?, Any?, Any?, Any?>).invoke(
                        secondCapture as androidx.compose.foundation.layout.c_2,
                        composer,
                        0
                    )
                }
                return Unit
            }
            2 -> {
                val scope = p1 as h0_2
                val constraints = (p2 as Y0.a_2).a
                // The constraints and the measure scope are wrapped together so the content built
                // on the next line receives them as its receiver.
                val boxScope = androidx.compose.foundation.layout.c_2(constraints, scope)
                // A new instance with variant 1 is created on each measure pass. It captures the
                // user content and boxScope, so the branch above later invokes that content with
                // this scope.
                val content = ComposeContentLambda(secondCapture as Function3<*, *, *, *>, boxScope, 1)
                val measurables = scope.A(Unit, d0.b_2(-1945019079, content, true))
                // The measure result is whatever the K_2 in firstCapture returns for the scope,
                // the measurables from scope.A and the raw constraints.
                return (firstCapture as K_2).d(scope, measurables, constraints)
            }
            3 -> {
                val composer = p1 as V.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val providerHolder = firstCapture as F.t_2
                    // The provider is fetched again on every call by invoking providerHolder.b, so
                    // the item count and the keys checked below reflect its current contents.
                    val itemProvider = providerHolder.b.invoke() as F.u_2
                    val item = secondCapture as F.s_2
                    var index = item.c
                    val itemCount = itemProvider.b()
                    val key = item.a
                    // Look the index up again when the cached one no longer points at this key
                    if (index >= itemCount || itemProvider.c(index) != key) {
                        // Example: a cached index of 5 with an item count of 3 fails the first
                        // test, so the key is searched with itemProvider.a. A result of -1 means
                        // the key is gone.
                        index = itemProvider.a(key)
                        if (index != -1) {
                            // Only a found index is written back to item.c, so a miss leaves the
                            // old cached value in place for the next call.
                            item.c = index
                        }
                    }
                    val active = index != -1
                    composer.X(active)
                    val activeChanged = composer.h(active)
                    if (active) {
                        app.helpers2.H_2.h(itemProvider, providerHolder.a, index, item.a, composer, 0)
                    } else {
                        composer.q(activeChanged)
                    }
                    composer.w()
                    // Runs after composer.w whether or not the item is active. It receives the key
                    // and a C_2 built from item with 11.
                    V.p_2.c(key, C_2(item, 11), composer)
                }
                return Unit
            }
            4 -> {
                val scope = p1 as h0_2
                val constraints = (p2 as Y0.a_2).a
                // The scope is wrapped with the provider holder before measuring, and the
                // constraints are reboxed in Y0.a_2 because secondCapture takes an object. A
                // result that is not an L_2 throws ClassCastException.
                val measureScope = F.z_2(firstCapture as F.t_2, scope)
                val boxedConstraints = Y0.a_2(constraints)
                return (secondCapture as Function2<Any?, Any?, Any?>).invoke(measureScope, boxedConstraints) as L_2
            }
            5 -> {
                val composer = p1 as V.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val stateHolder = e6.g_2.s1(composer)
                    val holder = firstCapture as F.P
                    // Assigned before secondCapture runs, so the content invoked next already sees
                    // this state holder in holder.b.
                    holder.b.value = stateHolder
                    (secondCapture as Function3<Any?, Any?, Any?, Any?>).invoke(holder, composer, 8)
                }
                return Unit
            }
            6 -> {
                // Variants 6, 11 and 20 share this shape and differ only in the type of
                // firstCapture. For example, (0.5, 2.0) writes 0.5 through i, writes 2.0 through
                // j, and leaves 0.5 in the FloatRef.
                val value = (p1 as Number).toFloat()
                val velocity = (p2 as Number).toFloat()
                val animationState = (firstCapture as N.q).a
                animationState.i.f(value)
                animationState.j.f(velocity)
                (secondCapture as Ref.FloatRef).element = value
                return Unit
            }
            7 -> {
                val composer = p1 as V.o_2
                if ((0xb and (p2 as Number).toInt()) == 2 && composer.B()) {
                    composer.P()
                } else {
                    // The fraction is 1.0f, the whole of the available size.
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(emptyModifier, 1.0f)
                    q0_2.a
                    val rowModifier = J0.m_2.a(
                        androidx.compose.foundation.layout.d_2.b(
                            ia.a_2.n(fillModifier, t_2(firstCapture as m0_2, 2)),
                            N.D_2.b,
                            1
                        ),
                        false,
                        I.a_2.a
                    )
                    val arrangement = C.j.g
                    // Variants 7, 13 and 17 emit a node with the same steps: two V calls with
                    // fixed keys, a measure policy, the key hash and the local map read from the
                    // composer, node creation, three W calls, and then content followed by closing
                    // calls.
                    composer.V(693286680)
                    val measurePolicy = C.g0_2.a(arrangement, i0.a_2.k, composer)
                    composer.V(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap = composer.p()
                    val nodeFactory = D0.i_2.b
                    val skippableContent = d0_2.i(rowModifier)
                    // When composer.a is not a V.c_2, V.p_2.H() is called and a
                    // NullPointerException is thrown, so the node is never created.
                    if (composer.a !is V.c_2) {
                        V.p_2.H()
                        throw NullPointerException()
                    }
                    composer.Y()
                    // composer.O picks between creating a node with the factory and calling k0()
                    // instead.
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    V.p_2.W(composer, D0.i_2.e, measurePolicy)
                    V.p_2.W(composer, D0.i_2.d, localMap)
                    val setCompositeKeyHash = D0.i_2.f
                    // The key hash read above is written again when composer.O is true or when
                    // composer.K() differs from it.
                    if (composer.O || composer.K() != compositeKeyHash) {
                        L.i_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    r2.c_2.t(0, skippableContent, n0_2(composer), composer, 2058660585)
                    val rowScope = C.h0_2.a
                    (secondCapture as Function3<Any?, Any?, Any?, Any?>).invoke(rowScope, composer, 6)
                    // The closing calls follow the content and differ between branches: here one
                    // L.i_2.s call, two t(false) calls in variant 13 and four t calls in variant
                    // 17. Keep them in step with the opening calls of the same branch.
                    L.i_2.s(composer, false, true, false, false)
                }
                return Unit
            }
            8 -> {
                val composer = p1 as V.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    // The J0_2 value is read on each run and must be a Number. It is passed on as
                    // a Float.
                    val progress = ((secondCapture as J0_2).value as Number).toFloat()
                    (firstCapture as Function3<Any?, Any?, Any?, Any?>).invoke(progress, composer, 0)
                }
                return Unit
            }
            9 -> {
                val composer = p1 as V.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    k1_2.a(
                        (firstCapture as l1_2).i,
                        d0.g_2.b(composer, 181426554, N.x_2(secondCapture as Function2<*, *, *>, 1)),
                        composer,
                        48
                    )
                }
                return Unit
            }
            10 -> {
                val composer = p1 as V.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    // Only field b of the T0_2 is passed on, never the whole object.
                    val data = (secondCapture as T0_2).b
                    (firstCapture as Function3<Any?, Any?, Any?, Any?>).invoke(data, composer, 0)
                }
                return Unit
            }
            11 -> {
                val value = (p1 as Number).toFloat()
                val velocity = (p2 as Number).toFloat()
                val animationState = (firstCapture as T.s_2).a
                animationState.i.f(value)
                animationState.j.f(velocity)
                (secondCapture as Ref.FloatRef).element = value
                return Unit
            }
            12 -> {
                val composer = p1 as V.o_2
                // Variants 12, 13 and 14 mask the flags with 3 instead of 0xb. For example, 6
                // gives 2 and 7 gives 3.
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val headline = T.j0_2.a
                    val pickerState = firstCapture as Y0_2
                    // The selection can be null, and it is passed on as it is.
                    val selection: Long? = pickerState.b()
                    val mode = pickerState.a()
                    val paddedModifier = androidx.compose.foundation.layout.a_2.h(emptyModifier, X0.f)
                    // The flag values 27648 and 0 go with the four value arguments above.
                    headline.a(selection, mode, secondCapture as p0_2, paddedModifier, composer, 27648, 0)
                }
                return Unit
            }
            13 -> {
                val composer = p1 as V.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val semanticsModifier = J0.m_2.a(emptyModifier, false, T.E_2.n)
                    q0_2.a
                    // On SDK 33 and above, C.c_2.i(emptyModifier) is chained on. Below that,
                    // emptyModifier is chained, which leaves the chain unchanged.
                    val boxModifier = ia.a_2.n(semanticsModifier, t_2(firstCapture as m0_2, 2))
                        .f(if (Build.VERSION.SDK_INT >= 33) C.c_2.i(emptyModifier) else emptyModifier)
                    composer.V(733328855)
                    val measurePolicy = C.q.c(i0.a_2.a, false, composer)
                    composer.V(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap = composer.p()
                    val nodeFactory = D0.i_2.b
                    val skippableContent = d0_2.i(boxModifier)
                    if (composer.a !is V.c_2) {
                        V.p_2.H()
                        throw NullPointerException()
                    }
                    composer.Y()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    V.p_2.W(composer, D0.i_2.e, measurePolicy)
                    V.p_2.W(composer, D0.i_2.d, localMap)
                    val setCompositeKeyHash = D0.i_2.f
                    if (composer.O || composer.K() != compositeKeyHash) {
                        L.i_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    r2.c_2.t(0, skippableContent, n0_2(composer), composer, 2058660585)
                    // The Function2 passed here is whatever the J0_2 holds when this line runs, so
                    // a change to that value changes the content drawn in the node.
                    m2.a_2.r(
                        0,
                        (secondCapture as J0_2).value as Function2<*, *, *>,
                        composer,
                        false,
                        true
                    )
                    composer.t(false)
                    composer.t(false)
                }
                return Unit
            }
            14 -> {
                val composer = p1 as V.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.P()
                } else {
                    (firstCapture as Function3<Any?, Any?, Any?, Any?>).invoke(secondCapture as List<*>, composer, 0)
                }
                return Unit
            }
            15 -> {
                // p1 is ignored here. Each call stores one context element.
                val element = p2 as CoroutineContext.Element
                // The post-increment stores at the current counter and then advances it. A counter
                // of 0 puts the first element at index 0 and leaves 1. The array must have a slot
                // for each element, or ArrayIndexOutOfBoundsException is thrown.
                val index = (secondCapture as Ref.IntRef).element++
                (firstCapture as Array<CoroutineContext?>)[index] = element
                return Unit
            }
            16 -> {
                val first = p1 as wa.j
                val second = p2 as wa.j
                // Returns a Boolean: true only when both arguments equal the captured pair,
                // compared position by position.
                return first == firstCapture && second == secondCapture
            }
            17 -> {
                val composer = p1 as V.o_2
                if ((0xb and (p2 as Number).toInt()) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val semanticsModifier = J0.m_2.a(emptyModifier, false, c1.b_2.e)
                    val popupLayout = firstCapture as c1.r_2
                    val positionCallback = c1.h_2(popupLayout, 1)
                    // The second argument is 0.0f while popupLayout.canCalculatePosition is false
                    // and 1.0f once it is true.
                    val popupModifier = se.a_2.q(
                        semanticsModifier.f(P(positionCallback)),
                        if (!popupLayout.canCalculatePosition) 0.0f else 1.0f
                    )
                    // Built before the node is emitted, then invoked inside it with flags 6 after
                    // the key hash and the map have been set.
                    val content = d0.g_2.b(composer, 606497925, c1.c_2(secondCapture as J0_2, 2))
                    composer.V(1406149896)
                    val measurePolicy = c1.e_2.c
                    composer.V(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap = composer.p()
                    val nodeFactory = D0.i_2.b
                    val skippableContent = d0_2.i(popupModifier)
                    if (composer.a !is V.c_2) {
                        V.p_2.H()
                        throw NullPointerException()
                    }
                    composer.Y()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    V.p_2.W(composer, D0.i_2.e, measurePolicy)
                    V.p_2.W(composer, D0.i_2.d, localMap)
                    val setCompositeKeyHash = D0.i_2.f
                    if (composer.O || composer.K() != compositeKeyHash) {
                        L.i_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    r2.c_2.t(0, skippableContent, n0_2(composer), composer, 2058660585)
                    content.invoke(composer, 6)
                    composer.t(false)
                    composer.t(true)
                    composer.t(false)
                    composer.t(false)
                }
                return Unit
            }
            18 -> {
                val composer = p1 as V.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    // The captured m_2 supplies its field m as the content, which is invoked with
                    // the back stack entry in secondCapture and flags 8.
                    val content = (firstCapture as j2.m_2).m
                    content.invoke(secondCapture as NavBackStackEntry, composer, 8)
                }
                return Unit
            }
            19 -> {
                val composer = p1 as V.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val entry = firstCapture as NavBackStackEntry
                    // The entry's destination must be a j2.h_2, or a ClassCastException is thrown
                    // before any content runs.
                    val destination = entry.destination as j2.h_2
                    destination.k.d(secondCapture as w.g_2, entry, composer, 72)
                }
                return Unit
            }
            20 -> {
                val value = (p1 as Number).toFloat()
                val velocity = (p2 as Number).toFloat()
                val animationState = (firstCapture as z.w_2).a
                animationState.i.f(value)
                animationState.j.f(velocity)
                (secondCapture as Ref.FloatRef).element = value
                return Unit
            }
            else -> {
                // Handles every variant value outside 0 to 20.
                val scope = p1 as y0.r_2
                // The position is unwrapped to its field a before being stored.
                val position = (p2 as n0.c_2).a
                // z0.c_2.a runs before scope.a(), and the position is recorded in the LongRef only
                // after both calls return.
                z0.c_2.a(firstCapture as z0.b_2, scope)
                scope.a()
                (secondCapture as Ref.LongRef).element = position
                return Unit
            }
        }
    }
}
