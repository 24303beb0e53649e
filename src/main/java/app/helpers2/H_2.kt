/*
 * Lays out a sheet: a column holding a full-width header box (an optional icon, an optional title
 * and an optional trailing box) and then the sheet's content. a passes its arguments straight to
 * SheetLayout. SheetLayout first folds defaults and changed into dirty, and then either skips or
 * resolves the defaults and emits the nested column, header and trailing nodes. In both cases it
 * finally stores the values it used in the scope returned by composer.v(). m is a plain Float
 * clamp.
 */
package app.helpers2

import B0.d0_2
import V.*
import androidx.compose.foundation.layout.a
import i0.f

/**
 * The app members R8 put under H_2 (H_2.kt's library members stay where the library serves them): the sheets'
 * scaffold. SheetLayout is moved verbatim from na/AppHelpers.kt (R8-merged, left out); a is the name the client edit
 * form (UiHelpers.ClientEditForm) calls it by.
 */
object H_2 {
    /** SheetLayout under its call name. */
    @JvmStatic
    fun a(
        modifier: i0.l_2,
        onIconClick: ga.a_2<*>?,
        title: String?,
        content: ga.n_2<*, *, *>,
        trailingContent: ga.n_2<*, *, *>?,
        fillHeight: Boolean,
        backgroundColor: Long,
        composer: V.o_2,
        changed: Int,
        defaults: Int
    ) = SheetLayout(modifier, onIconClick, title, content, trailingContent, fillHeight, backgroundColor, composer, changed, defaults)

        /**
         * Parameters are matched by position, so callers such as a must keep this exact order;
         * changed and defaults are bit fields tied to that order.
         */
        fun SheetLayout(
            modifier: i0.l_2,
            onIconClick: ga.a_2<*>?,
            title: String?,
            content: ga.n_2<*, *, *>,
            trailingContent: ga.n_2<*, *, *>?,
            fillHeight: Boolean,
            backgroundColor: Long,
            composer: V.o_2,
            changed: Int,
            defaults: Int
        ) {
            composer.W(1587806599)
            var currentModifier = modifier
            var currentOnIconClick = onIconClick
            var currentTitle = title
            var currentContent = content
            var currentFillHeight = fillHeight
            var currentColor = backgroundColor
            // Each bit of defaults marks a parameter left at its default: 1 modifier, 2 icon
            // click, 4 title, 8 content, 0x10 trailing, 0x20 fillHeight, 0x40 color. The
            // replacements are applied in the non-skipping branch below.
            val defaultModifier = defaults and 1
            // dirty gives each parameter a three-bit slot from bit 1 upward (modifier 0xe, icon
            // 0x70, title 0x380, content 0x1c00, trailing 0xe000, fillHeight 0x70000, color
            // 0x380000); bits already set in changed for a slot are kept and that slot's check is
            // skipped.
            var dirty: Int
            if (defaultModifier != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                // Only reached when the modifier slot of changed is zero; for example, changed = 0
                // and composer.g(modifier) false gives dirty = 2, and composer.g true gives 4.
                dirty = (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val defaultIcon = defaults and 2
            if (defaultIcon != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.i(onIconClick)) 32 else 16)
            }
            val defaultTitle = defaults and 4
            if (defaultTitle != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.g(title)) 256 else 128)
            }
            val defaultContent = defaults and 8
            if (defaultContent != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.i(content)) 2048 else 1024)
            }
            val defaultTrailing = defaults and 0x10
            if (defaultTrailing != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.i(trailingContent)) 16384 else 8192)
            }
            val defaultFillHeight = defaults and 0x20
            if (defaultFillHeight != 0) {
                dirty = dirty or 0x30000
            } else if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.h(fillHeight)) 131072 else 65536)
            }
            val defaultColor = defaults and 0x40
            if (defaultColor != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.f(backgroundColor)) 1048576 else 524288)
            }
            val currentTrailing: ga.n_2<*, *, *>?
            if ((dirty and 0x2db6db) == 599186 && composer.B()) {
                composer.P()
                // When skipping, the incoming trailingContent is kept, so scope.d below receives
                // the same value.
                currentTrailing = trailingContent
            } else {
                // companion serves both as the defaulted modifier and as the base of the header,
                // title and trailing modifiers, so those three never inherit the caller's
                // modifier.
                val companion = i0.i_2.a
                if (defaultModifier != 0) {
                    currentModifier = companion
                }
                if (defaultIcon != 0) {
                    currentOnIconClick = null
                }
                if (defaultTitle != 0) {
                    currentTitle = null
                }
                if (defaultContent != 0) {
                    currentContent = y3.o_2.a
                }
                currentTrailing = if (defaultTrailing != 0) null else trailingContent
                if (defaultFillHeight != 0) {
                    // A defaulted fillHeight is true, not false.
                    currentFillHeight = true
                }
                if (defaultColor != 0) {
                    currentColor = W4.a_2.c
                }
                // fillHeight selects which of two d_2 modifiers is chained after the padded
                // modifier: d_2.c when true, d_2.p(companion) when false.
                val sheetModifier = androidx.compose.foundation.layout.a_2.m(currentModifier, 0.0f, n6.g_2.h0(36, composer), 0.0f, 0.0f, 13)
                    .f(if (currentFillHeight) androidx.compose.foundation.layout.d_2.c else androidx.compose.foundation.layout.d_2.p(companion))
                // One radius feeds both arguments of J.f_2.b, so changing it changes both values
                // together.
                val cornerRadius = 20f
                val columnModifier = r2.c_2.k(12, -483455358, composer,
                    androidx.compose.foundation.a_2.a(w0.c_2.A(sheetModifier, J.f_2.b(cornerRadius, cornerRadius)), currentColor, o0.C_2.a))
                val columnPolicy = C.w_2.a(C.j.c, i0.a_2.p, composer)
                composer.V(-1323940314)
                val columnKey = composer.P
                val columnLocals = composer.p()
                val nodeFactory = D0.i_2.b
                val columnContent = d0_2.i(columnModifier)
                // The applier check is done once and reused for the header and trailing boxes.
                val hasApplier = composer.a is V.c_2
                // When composer.a is not a V.c_2, V.p_2.H() runs and a NullPointerException is
                // thrown before any node is emitted.
                if (!hasApplier) {
                    V.p_2.H()
                    throw NullPointerException()
                }
                composer.Y()
                // Every box below repeats this sequence: Y(), then o(nodeFactory) when composer.O
                // is set or k0() otherwise, then the measure policy and locals written through
                // V.p_2.W.
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.k0()
                }
                val setMeasurePolicy = D0.i_2.e
                V.p_2.W(composer, setMeasurePolicy, columnPolicy)
                val setLocals = D0.i_2.d
                V.p_2.W(composer, setLocals, columnLocals)
                val setCompositeKey = D0.i_2.f
                // The composite key is written only when composer.O is set or composer.K() differs
                // from the key read earlier from composer.P.
                if (composer.O || composer.K() != columnKey) {
                    L.i_2.q(columnKey, composer, columnKey, setCompositeKey)
                }
                r2.c_2.t(0, columnContent, n0_2(composer), composer, 2058660585)
                // The header is built on companion with d_2.c(…, 1.0f), so its width does not
                // depend on currentModifier.
                val headerModifier = androidx.compose.foundation.layout.d_2.c(companion, 1.0f)
                composer.V(733328855)
                // Both the header box and the trailing box measure with the same topStart
                // alignment through C.q.c(…, false, …).
                val topStart = i0.a_2.a
                val headerPolicy = C.q.c(topStart, false, composer)
                composer.V(-1323940314)
                val headerKey = composer.P
                val headerLocals = composer.p()
                val headerContent = d0_2.i(headerModifier)
                if (!hasApplier) {
                    V.p_2.H()
                    throw NullPointerException()
                }
                composer.Y()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.k0()
                }
                V.p_2.W(composer, setMeasurePolicy, headerPolicy)
                V.p_2.W(composer, setLocals, headerLocals)
                if (composer.O || composer.K() != headerKey) {
                    L.i_2.q(headerKey, composer, headerKey, setCompositeKey)
                }
                r2.c_2.t(0, headerContent, n0_2(composer), composer, 2058660585)
                // boxScope places the title at i0.a_2.e and the trailing box at i0.a_2.f inside
                // the header; both also get the same h0(12) value through a_2.m.
                val boxScope = androidx.compose.foundation.layout.b_2.a
                composer.V(-1726774039)
                // The icon, title and trailing box are emitted only when non-null, so a defaulted
                // icon or title is not shown.
                if (currentOnIconClick != null) {
                    // Shifting dirty right by 3 and masking with 0xe moves the icon slot into the
                    // first slot of the call, matching currentOnIconClick as its first argument;
                    // for example, icon bits 0x20 become 4.
                    R2.e_2.i(currentOnIconClick, null, false, null, null, y3.o_2.b, composer,
                        ((dirty shr 3) and 0xe) or 0x30000, 30)
                }
                composer.t(false)
                // Each optional header part has its own V key (-1726774039, -1726761284,
                // -1726751810) followed by t(false), so the three checks stay separate from each
                // other.
                composer.V(-1726761284)
                if (currentTitle != null) {
                    val fontWeight = Q0.z_2.f
                    val fontSize = n6.g_2.i0(14, composer)
                    // (dirty shr 3) and 0x70 moves the title slot (0x380) into the second slot,
                    // where currentTitle is passed; for example, 0x100 becomes 0x20.
                    U9.F_2.c(boxScope.a(androidx.compose.foundation.layout.a_2.m(companion, 0.0f, 0.0f, 0.0f, n6.g_2.h0(12, composer), 7),
                        i0.a_2.e), currentTitle, false, 0, 0, 0L, null, fontSize, fontWeight, null, null, null, composer,
                        ((dirty shr 3) and 0x70) or 0x6000000, 0, 3708)
                }
                composer.t(false)
                composer.V(-1726751810)
                if (currentTrailing != null) {
                    val trailingModifier = boxScope.a(androidx.compose.foundation.layout.a_2.m(companion, 0.0f, 0.0f, 0.0f, n6.g_2.h0(12, composer), 7),
                        i0.a_2.f)
                    composer.V(733328855)
                    val trailingPolicy = C.q.c(topStart, false, composer)
                    composer.V(-1323940314)
                    val trailingKey = composer.P
                    val trailingLocals = composer.p()
                    val trailingBox = d0_2.i(trailingModifier)
                    if (!hasApplier) {
                        V.p_2.H()
                        throw NullPointerException()
                    }
                    composer.Y()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    V.p_2.W(composer, setMeasurePolicy, trailingPolicy)
                    V.p_2.W(composer, setLocals, trailingLocals)
                    if (composer.O || composer.K() != trailingKey) {
                        L.i_2.q(trailingKey, composer, trailingKey, setCompositeKey)
                    }
                    r2.c_2.t(0, trailingBox, n0_2(composer), composer, 2058660585)
                    // The trailing content is invoked inside its own box, after that box's policy,
                    // locals and key have been set.
                    m2.a_2.r(0, currentTrailing, composer, false, true)
                    composer.t(false)
                    composer.t(false)
                }
                L.i_2.s(composer, false, false, true, false)
                composer.t(false)
                // (dirty shr 9) and 0xe moves the content slot (0x1c00) into the first slot; for
                // example, 0x800 becomes 4. The content is emitted after the header closes, so it
                // sits below the header in the column.
                m2.a_2.r((dirty shr 9) and 0xe, currentContent, composer, false, true)
                composer.t(false)
                composer.t(false)
            }
            // Runs after both branches. When the call skipped, the current values are still the
            // incoming arguments, because defaults are only replaced in the other branch.
            val scope = composer.v()
            if (scope != null) {
                // scope.d receives the resolved values, defaults included, together with the
                // original changed and defaults.
                scope.d = y3.b_2(currentModifier, currentOnIconClick, currentTitle, currentContent, currentTrailing,
                    currentFillHeight, currentColor, changed, defaults)
            }
        }

    /** Kotlin's coerceAtMost under its R8 letter (a layout weight is kept within Float.MAX_VALUE). */
    @JvmStatic fun m(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)
}
