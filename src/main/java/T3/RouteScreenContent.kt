/*
 * Renders one of several screens through a single four-argument callable whose branch is fixed by
 * screenId. Branch 0 is a pager page: it maps the page index to a HomeTab, caches that choice in
 * the composer and draws that tab's content. Branches 1 to 11 and the fallback are navigation
 * destinations. Each casts its arguments to a scope, a NavBackStackEntry and the composer, and all
 * but branch 6 skip drawing once the entry's state is DESTROYED. Some of them decode a serialized
 * parametersArg into typed parameters before calling the screen, and every branch that finishes
 * returns C_2.a.
 */
package T3

import G.u_2
import K3.a
import K3.b
import Pb.a
import Pb.d
import K3.Q
import K3.t_2
import R3.q
import T9.C_2
import U9.L_2
import V.*
import android.net.Uri
import androidx.navigation.NavBackStackEntry
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import ga.p_2
import invoice.ui.helpers.i_2
import app.nav.graph.y_2
import app.billing.reflect.l_2
import e4.a
import n4.a
import n4.b
import navigation.j

/**
 * Every branch passes dependency and arg on to the screen it draws, and screenId is set only here,
 * so one instance always takes the same branch.
 */
class RouteScreenContent constructor(
    val dependency: y_2,
    val arg: O4.a_2,
    val screenId: Int
) : p_2<Any?, Any?, Any?, Any?, Any> {
    /**
     * The meaning of p1 to p4 depends on screenId, and each branch casts them by position, so
     * arguments shaped for another branch end in a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (screenId) {
            0 -> {
                val pagerScope = p1 as u_2
                val page = (p2 as Number).toInt()
                val composer = p3 as o_2
                val value = (p4 as Number).toInt()
                composer.V(1393922818)
                // changed is true when value's 0x30 bits equal 32, or when value's 0x70 bits xor
                // 0x30 exceed 32 and composer.e(page) is true; e is called only in that second
                // case. For value 32, 32 xor 48 = 16, so e is skipped and the last test makes
                // changed true. For value 48, the results are 0 and 48, so changed is false. For
                // value 0, 48 > 32, so e(page) decides.
                val changed = ((value and 0x70) xor 0x30) > 32 && composer.e(page) || (value and 0x30) == 32
                var remembered = composer.K()
                // The HomeTab is looked up again only when changed is true or K returns V.k_2.a;
                // otherwise the cached tab is reused. HomeTab.entries[page] throws if page is
                // outside the enum's range.
                if (changed || remembered === V.k_2.a) {
                    remembered = HomeTab.entries[page]
                    composer.h0(remembered)
                }
                val tab = remembered as HomeTab
                composer.t(false)
                // Ordinals 0 to 3 draw the same four screens that screenIds 8 to 11 draw. Any
                // other ordinal calls t(false) to close its group before throwing A2.c_2(0), so
                // every V call still has its matching t call.
                when (tab.ordinal) {
                    0 -> {
                        composer.V(1393926939)
                        g6.c_2.g(dependency, arg, null, composer, 72, 4)
                        composer.t(false)
                    }

                    1 -> {
                        composer.V(1393931804)
                        w0.c_2.g(dependency, arg, null, composer, 72, 4)
                        composer.t(false)
                    }

                    2 -> {
                        composer.V(1393936667)
                        q.d(dependency, arg, null, composer, 72, 4)
                        composer.t(false)
                    }

                    3 -> {
                        composer.V(1393941466)
                        L_2.j(dependency, arg, null, composer, 72, 4)
                        composer.t(false)
                    }

                    else -> {
                        composer.V(1393925430)
                        composer.t(false)
                        throw A2.c_2(0)
                    }
                }
                return C_2.a
            }

            1 -> {
                val scope = p1 as w.o_2
                val entry = p2 as NavBackStackEntry
                val composer = p3 as o_2
                // r2.c_2.j receives p4 along with the scope and the entry. When the state it
                // returns is DESTROYED, the branch draws nothing and still returns C_2.a.
                val state = r2.c_2.j(p4 as Number, scope, "\$this\$setComposable", entry, "it")
                if (state != androidx.lifecycle.o_2.DESTROYED) {
                    V.p_2.c(C_2.a, f9.b_2(21), composer)
                    i_2.q(
                        dependency,
                        arg,
                        null,
                        null,
                        composer,
                        72,
                        12
                    )
                }
                return C_2.a
            }

            2 -> {
                val scope = p1 as w.o_2
                val entry = p2 as NavBackStackEntry
                val composer = p3 as o_2
                val state = r2.c_2.j(p4 as Number, scope, "\$this\$setComposable", entry, "it")
                if (state != androidx.lifecycle.o_2.DESTROYED) {
                    val serializer = e4.u_2.serializer()
                    val arguments = entry.arguments
                    // The entry's parametersArg string is URL-decoded with Uri.decode and then
                    // parsed by Pb.c_2.d.a with this screen's serializer. With no arguments bundle
                    // or no such key, parameters stays null.
                    val parametersArg = arguments?.getString("parametersArg")
                    val decoded = if (parametersArg != null) {
                        Pb.c_2.d.a(serializer, Uri.decode(parametersArg))
                    } else {
                        null
                    }
                    val parameters = decoded as e4.u_2?
                    composer.V(2026653941)
                    // The object built by Q(parameters, 8) is cached and rebuilt only when
                    // composer.g reports a change in parameters or K returns V.k_2.a; the result
                    // is then passed to V.p_2.c.
                    val changed = composer.g(parameters)
                    var remembered = composer.K()
                    if (changed || remembered === V.k_2.a) {
                        remembered = Q(parameters, 8)
                        composer.h0(remembered)
                    }
                    val effect = remembered as ga.k_2<Any?, Any?>
                    composer.t(false)
                    V.p_2.c(C_2.a, effect, composer)
                    // parameters?.a is null when no parametersArg was present.
                    l_2.R(dependency, arg, parameters?.a, null, composer, 72, 8)
                }
                return C_2.a
            }

            3 -> {
                val scope = p1 as w.o_2
                val entry = p2 as NavBackStackEntry
                val composer = p3 as o_2
                val state = r2.c_2.j(p4 as Number, scope, "\$this\$setComposable", entry, "it")
                if (state != androidx.lifecycle.o_2.DESTROYED) {
                    val serializer = t_2.serializer()
                    val arguments = entry.arguments
                    val parametersArg = arguments?.getString("parametersArg")
                    val decoded = if (parametersArg != null) {
                        Pb.c_2.d.a(serializer, Uri.decode(parametersArg))
                    } else {
                        null
                    }
                    val parameters = decoded as t_2?
                    V.p_2.c(C_2.a, Q(parameters, 9), composer)
                    // Both values are null when parameters is null, and they are handed to i_2.f
                    // as they are.
                    val invoice: InvoiceDto? = parameters?.b
                    val from: Boolean? = parameters?.a
                    i_2.f(dependency, invoice, from, arg, null, composer, 4168, 16)
                }
                return C_2.a
            }

            4 -> {
                val scope = p1 as w.o_2
                val entry = p2 as NavBackStackEntry
                val composer = p3 as o_2
                val state = r2.c_2.j(p4 as Number, scope, "\$this\$setComposable", entry, "it")
                if (state != androidx.lifecycle.o_2.DESTROYED) {
                    V.p_2.c(C_2.a, f9.b_2(20), composer)
                    // Decoding goes through HomeArg's serializer, so an argument that omits
                    // initPage or sourceName yields 0 or an empty string for it. A missing
                    // parametersArg gives a null HomeArg instead.
                    val serializer = HomeArg.serializer()
                    val arguments = entry.arguments
                    val parametersArg = arguments?.getString("parametersArg")
                    val decoded = if (parametersArg != null) {
                        Pb.c_2.d.a(serializer, Uri.decode(parametersArg))
                    } else {
                        null
                    }
                    val homeArg = decoded as HomeArg?
                    com.bumptech.glide.e_2.h(dependency, arg, homeArg, composer, 72)
                }
                return C_2.a
            }

            5 -> {
                val scope = p1 as w.o_2
                val entry = p2 as NavBackStackEntry
                val composer = p3 as o_2
                val state = r2.c_2.j(p4 as Number, scope, "\$this\$setComposable", entry, "it")
                if (state != androidx.lifecycle.o_2.DESTROYED) {
                    V.p_2.c(C_2.a, j(3), composer)
                    val serializer = n4.h_2.serializer()
                    val arguments = entry.arguments
                    val parametersArg = arguments?.getString("parametersArg")
                    val decoded = if (parametersArg != null) {
                        Pb.c_2.d.a(serializer, Uri.decode(parametersArg))
                    } else {
                        null
                    }
                    val parameters = decoded as n4.h_2?
                    val invoice: InvoiceDto? = parameters?.b
                    // Unlike branch 3, the nullable parameters?.a passes through ia.a_2.Z before
                    // it reaches the screen, instead of being forwarded as it is.
                    val from = ia.a_2.Z(parameters?.a)
                    a.a_2.x(dependency, invoice, from, arg, null, composer, 4168, 16)
                }
                return C_2.a
            }

            6 -> {
                val scope = p1 as w.g_2
                val entry = p2 as NavBackStackEntry
                val composer = p3 as o_2
                (p4 as Number).toInt()
                A6.b_2.n(dependency, arg, null, composer, 72, 4)
                return C_2.a
            }

            7 -> {
                val scope = p1 as w.o_2
                val entry = p2 as NavBackStackEntry
                val composer = p3 as o_2
                val state = r2.c_2.j(p4 as Number, scope, "\$this\$setComposable", entry, "it")
                if (state != androidx.lifecycle.o_2.DESTROYED) {
                    // Branches 7 to 11 and the fallback each pass V.p_2.c a j value built from
                    // their own number before drawing.
                    V.p_2.c(C_2.a, j(6), composer)
                    se.a_2.l(
                        dependency,
                        null,
                        arg,
                        composer,
                        520,
                        2
                    )
                }
                return C_2.a
            }

            8 -> {
                val scope = p1 as w.o_2
                val entry = p2 as NavBackStackEntry
                val composer = p3 as o_2
                val state = r2.c_2.j(p4 as Number, scope, "\$this\$setComposable", entry, "it")
                if (state != androidx.lifecycle.o_2.DESTROYED) {
                    // Branches 8 to 11 draw the same screens as HomeTab ordinals 0 to 3 in branch
                    // 0, here reached through a back stack entry rather than the pager.
                    V.p_2.c(C_2.a, j(9), composer)
                    g6.c_2.g(dependency, arg, null, composer, 72, 4)
                }
                return C_2.a
            }

            9 -> {
                val scope = p1 as w.o_2
                val entry = p2 as NavBackStackEntry
                val composer = p3 as o_2
                val state = r2.c_2.j(p4 as Number, scope, "\$this\$setComposable", entry, "it")
                if (state != androidx.lifecycle.o_2.DESTROYED) {
                    V.p_2.c(C_2.a, j(20), composer)
                    w0.c_2.g(dependency, arg, null, composer, 72, 4)
                }
                return C_2.a
            }

            10 -> {
                val scope = p1 as w.o_2
                val entry = p2 as NavBackStackEntry
                val composer = p3 as o_2
                val state = r2.c_2.j(p4 as Number, scope, "\$this\$setComposable", entry, "it")
                if (state != androidx.lifecycle.o_2.DESTROYED) {
                    V.p_2.c(C_2.a, j(21), composer)
                    q.d(dependency, arg, null, composer, 72, 4)
                }
                return C_2.a
            }

            11 -> {
                val scope = p1 as w.o_2
                val entry = p2 as NavBackStackEntry
                val composer = p3 as o_2
                val state = r2.c_2.j(p4 as Number, scope, "\$this\$setComposable", entry, "it")
                if (state != androidx.lifecycle.o_2.DESTROYED) {
                    V.p_2.c(C_2.a, j(22), composer)
                    L_2.j(dependency, arg, null, composer, 72, 4)
                }
                return C_2.a
            }

            else -> {
                // Any screenId not matched above, including negative values and values above 11,
                // lands here and draws p8.C_2.f.
                val scope = p1 as w.o_2
                val entry = p2 as NavBackStackEntry
                val composer = p3 as o_2
                val state = r2.c_2.j(p4 as Number, scope, "\$this\$setComposable", entry, "it")
                if (state != androidx.lifecycle.o_2.DESTROYED) {
                    V.p_2.c(C_2.a, j(23), composer)
                    p8.C_2.f(dependency, arg, null, composer, 72, 4)
                }
                return C_2.a
            }
        }
    }
}
