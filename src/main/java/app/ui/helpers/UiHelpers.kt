/*
 * Gathers unrelated static helpers behind UiHelpers' companion: cached date formatting, reflection
 * over annotations, navigator names and member access, slicing text around a selection, Compose
 * screens that track their arguments in bitmasks, a validated Json configuration, an arithmetic
 * expression parser, and bit packing for layout values. The helpers keep no shared state of their
 * own. They use caches passed in or held in other objects, such as I_2.b. The only calls between
 * them are parseExpression calling itself for function arguments and buildExpressionTree for
 * brackets and the final tree, and ScaffoldScreenWithViewModel handing off to ScaffoldScreen.
 */
package app.ui.helpers

import A5.D_2
import A6.b_2
import B0.d0_2
import C.Z_2
import C.a0_2
import C.g0_2
import C3.m_2
import Ca.e_2
import E0.r0_2
import G.B_2
import I3.x_2
import K.U_2
import L0.C_2
import L0.f_2
import N.G0_2
import N.k1_2
import N.u0_2
import R0.w_2
import T.J_2
import T.S_2
import T.W0_2
import T.Y0_2
import T.e2_2
import T.j0_2
import T.m2_2
import T.o0_2
import U9.F_2
import U9.L_2
import V.Q
import V.c_2
import V.n0_2
import V.p_2
import V.s0_2
import Xc.j
import android.content.Context
import app.compose.AndroidCompositionLocals_androidKt
import androidx.fragment.app.T_2
import co.garrebex.base.data.local.dto.client.ClientDto
import com.bumptech.glide.d_2
import f8.N_2
import f8.z_2
import i0.i_2
import app.nav.graph.G_2
import app.nav.graph.I_2
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import java.lang.reflect.AccessibleObject
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Locale
import java.util.SortedSet
import app.billing.reflect.l_2
import app.helpers2.H_2
import app.helpers2.g_2
import app.helpers2.h_2
import app.helpers2.o_2
import app.helpers2.v_2
import o0.r_2
import qa.i0_2
import qa.w0_2
import wa.s_2
import app.drive.backup.A_2
import app.signature.y_2
import z.v0_2

/**
 * Shared static helpers; [kind] selects the behaviour of [hashCode] and [toString].
 */
abstract class UiHelpers {
    /**
     * kind is a final field set to 7 by its initializer and not reassigned in this class, so
     * hashCode and toString both take their 7 branch.
     */
    @JvmField
    val kind: Int = 7

    override fun hashCode(): Int {
        return when (kind) {
            // Hashing the toString text keeps hashCode consistent with it: instances whose
            // toString results match get the same hash, whatever their other state.
            7 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (kind) {
            // The only argument here is the runtime class, so no per-instance state feeds into the
            // text.
            7 -> kotlin.jvm.internal.y_2.a.b(javaClass).m()
            else -> super.toString()
        }
    }

    companion object {

        /** Formats [epochMillis] as a local date using [pattern], caching formatters in [cache]. */
        @JvmStatic
        fun formatEpochMillis(epochMillis: Long, pattern: String, locale: Locale, cache: LinkedHashMap<String, Any>): String {
            // The key joins a "P:" prefix, the pattern and the locale's language tag, so each
            // pattern and locale pair gets its own cached formatter; the same pattern with another
            // locale makes a second entry.
            val key = "P:$pattern${locale.toLanguageTag()}"
            // getOrPut builds and stores the formatter only on a miss; a value of another type
            // already stored under the same key would fail the cast with ClassCastException. The
            // decimal style comes from the locale, so digits follow it too.
            val formatter = cache.getOrPut(key) {
                DateTimeFormatter.ofPattern(pattern, locale)
                    .withDecimalStyle(DecimalStyle.of(locale))
            } as DateTimeFormatter
            // The instant is moved into the zone held in J_2.d and cut down to its local date, so
            // the same millis can give different days in different zones, and a pattern with time
            // fields such as HH throws when it formats a LocalDate.
            return Instant.ofEpochMilli(epochMillis)
                .atZone(J_2.d)
                .toLocalDate()
                .format(formatter)
        }

        /**
         * Keeps the array order; the list is sized to the array length up front, and an empty
         * array gives an empty list.
         */
        @JvmStatic
        fun wrapAnnotations(annotations: Array<out Annotation>): ArrayList<e_2> =
            annotations.mapTo(ArrayList(annotations.size)) { e_2(it) }

        /**
         * digest.h() runs before algorithmName is read, and the result pairs that name with the
         * fixed value 4.
         */
        @JvmStatic
        fun describeAlgorithm(ignored: Int, digest: j): D_2 {
            digest.h()
            return D_2(digest.algorithmName, 4)
        }

        @JvmStatic
        fun getNavigatorName(navigatorClass: Class<*>): String {
            // Names are memoized in the map I_2.b, keyed by navigator class, so the annotation is
            // read at most once per class after a success; a failed lookup stores nothing and
            // throws again on every call.
            val cache = I_2.b
            val result = cache[navigatorClass] as String?
            if (result == null) {
                val annotation = navigatorClass.getAnnotation(G_2::class.java)
                val name = annotation?.value
                // A missing annotation and an empty name are treated alike: both throw
                // IllegalArgumentException naming the class.
                if (name == null || name.length <= 0) {
                    throw IllegalArgumentException("No @Navigator.Name annotation found for " + navigatorClass.simpleName)
                } else {
                    cache[navigatorClass] = name
                    return name
                }
            } else {
                return result
            }
        }

        /**
         * Slices value.a between C_2.e(selection) and C_2.d(selection), the same two bounds the
         * helpers below measure from: text before ends at the first bound, text after starts at
         * the second.
         */
        @JvmStatic
        fun getSelectedText(value: w_2): f_2 {
            val text = value.a
            val selection = value.b
            return text.subSequence(C_2.e(selection), C_2.d(selection))
        }

        /**
         * Takes up to i characters from C_2.d(selection), with the end clamped to the length of
         * value.a.a; for example bound 8, i 5 and length 10 give the range 8..10, two characters.
         */
        @JvmStatic
        fun getTextAfter(value: w_2, i: Int): f_2 {
            val text = value.a
            val selection = value.b
            return text.subSequence(
                C_2.d(selection),
                Math.min(C_2.d(selection) + i, value.a.a.length)
            )
        }

        /**
         * Takes up to i characters ending at C_2.e(selection), with the start clamped at 0: bound
         * 3 and i 5 give the range 0..3.
         */
        @JvmStatic
        fun getTextBefore(value: w_2, i: Int): f_2 {
            val text = value.a
            val selection = value.b
            return text.subSequence(Math.max(0, C_2.e(selection) - i), C_2.e(selection))
        }

        /**
         * A SortedSet with no comparator of its own uses f8.C_2.a in its place, an N_2 reads field
         * d after a cast to z_2, and any other iterable returns false without comparing.
         */
        @JvmStatic
        fun hasSameComparator(iterable: Iterable<*>, comparator: Comparator<*>): Boolean {
            val comparator2: Comparator<*>? = when (iterable) {
                is SortedSet<*> -> {
                    iterable.comparator() ?: f8.C_2.a
                }

                is N_2 -> {
                    (iterable as z_2).d
                }

                else -> return false
            }
            // == calls equals, so an equal but distinct comparator object also counts as a match.
            return comparator == comparator2
        }

        /**
         * Returns null when check.b accepts functionDescriptor and the check's description
         * otherwise, so a non-null result is the text of the failed check.
         */
        @JvmStatic
        fun getFilteredDescription(check: sb.e_2, functionDescriptor: s_2): String? {
            if (check.b(functionDescriptor)) {
                return null
            }
            return check.description
        }

        /**
         * Returns false as soon as an existing member is not accessible; a null from b_2.Y or
         * b_2.Z means there is no such member, and it is skipped. For na.k_2 the member behind b()
         * is checked as well. makeAccessible opens the same members this method checks.
         */
        @JvmStatic
        fun areMembersAccessible(member: i0_2): Boolean {
            if (member is na.k_2) {
                val field = b_2.Y(member)
                if (field != null && !field.isAccessible()) {
                    return false
                }
                val getter = b_2.Z(member.getter)
                if (getter != null && !getter.isAccessible()) {
                    return false
                }
                val setter = b_2.Z((member as na.k_2).b())
                return setter == null || setter.isAccessible()
            }
            val field2 = b_2.Y(member)
            if (field2 != null && !field2.isAccessible()) {
                return false
            }
            val getter2 = b_2.Z(member.getter)
            return getter2 == null || getter2.isAccessible()
        }

        /**
         * Leaves groups of [slots] until [direction] lies inside the current group (or both are at the start),
         * calling h() on [lineBreakIterator] for each group that needs it.
         */
        @JvmStatic
        fun iterateLineBreaks(
            slots: s0_2,
            lineBreakIterator: c_2,
            direction: Int
        ) {
            // The loop ends only when direction lies strictly between slots.t and slots.s, or when
            // direction and t are both 0. Nothing here writes t or s directly, so the loop relies
            // on the calls in its body to move them. With t 2 and s 9, direction 5 returns at once
            // but direction 2 does not, because the lower bound is exclusive.
            while (true) {
                val current = slots.t
                val isInBounds = direction > current && direction < slots.s
                val isAtStart = current == 0 && direction == 0

                if (isInBounds || isAtStart) {
                    return
                }

                // Order within a pass: slots.F() runs first, then the p_2.n test reads
                // slots.o(slots.t) and slots.b after F() has run, and slots.i() comes last.
                slots.F()

                if (p_2.n(slots.o(slots.t), slots.b)) {
                    lineBreakIterator.h()
                }

                slots.i()
            }
        }

        /** Makes the reflective members behind [callable] accessible. */
        @JvmStatic
        fun makeAccessible(callable: na.c_2) {
            // Only the first matching branch runs, so na.k_2 is tested before v_2, and o_2 and h_2
            // before g_2. Any other type throws UnsupportedOperationException with its class in
            // the message.
            when (callable) {
                is na.k_2 -> {
                    // Besides the field and getter found through b_2.Y and b_2.Z, this case also
                    // opens the member behind callable.b(), matching the extra check in
                    // areMembersAccessible.
                    val property = callable as v_2
                    b_2.Y(property)?.setAccessible(true)
                    b_2.Z(property.getter)?.setAccessible(true)
                    b_2.Z(callable.b())?.setAccessible(true)
                }

                is v_2 -> {
                    b_2.Y(callable)?.setAccessible(true)
                    b_2.Z(callable.getter)?.setAccessible(true)
                }

                is o_2 -> {
                    // o_2 and h_2 are handled the same way: the member from callable.a() goes
                    // through b_2.Y, and the callable itself, cast to g_2, goes through b_2.Z.
                    b_2.Y(callable.a())?.setAccessible(true)
                    val function = callable as g_2
                    b_2.Z(function)?.setAccessible(true)
                }

                is h_2 -> {
                    b_2.Y(callable.a())?.setAccessible(true)
                    val function = callable as g_2
                    b_2.Z(function)?.setAccessible(true)
                }

                is g_2 -> {
                    // Three sources are opened: b_2.Z of the callable, the object reached through
                    // w0_2.a(callable)?.o()?.a() when it is an AccessibleObject, and b_2.X. A null
                    // at any step of that chain just skips that source.
                    b_2.Z(callable)?.setAccessible(true)
                    val memberData = w0_2.a(callable)
                    val caller = memberData?.o()
                    val member = caller?.a()
                    if (member is AccessibleObject) {
                        member.setAccessible(true)
                    }
                    b_2.X(callable)?.setAccessible(true)
                }

                else -> throw UnsupportedOperationException("Unknown callable: $callable (${callable.javaClass})")
            }
        }

        /** Wraps the simple class name of [value]. */
        @JvmStatic
        fun getSimpleClassName(value: Any): D5.b_2 =
            D5.b_2(value.javaClass.simpleName)

        /**
         * Packs two 32-bit float values into a single 64-bit Long value.
         */
        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long {
            // floatToRawIntBits keeps NaN payloads as they are. The mask on val2 is needed because
            // toLong sign-extends: for val2 = -1f the bits 0xBF800000 become 0xFFFFFFFFBF800000,
            // and without the mask the high half would be all ones. With val1 = 1f and val2 = -1f
            // the result is 0x3F800000BF800000.
            val val1Bits = java.lang.Float.floatToRawIntBits(val1).toLong()
            val val2Bits = java.lang.Float.floatToRawIntBits(val2).toLong()
            return (val1Bits shl 32) or (val2Bits and 0xFFFFFFFFL)
        }

        /**
         * Horizontally scrolling paged list built on [state]; unset arguments fall back to their defaults.
         */
        @JvmStatic
        fun TextInputField(
            state: B_2,
            modifier: i0.l_2?,
            contentPadding: Z_2?,
            pageSize: G.h_2?,
            extraPageCount: Int,
            pageSpacing: Float,
            verticalAlignment: i0.c_2?,
            flingBehavior: A.j?,
            userScrollEnabled: Boolean,
            reverseLayout: Boolean,
            key: ga.k_2?,
            nestedScrollConnection: x0.a_2?,
            pageContent: ga.p_2?,
            composer: V.o_2,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            // Results of composer.K() are compared with this value by identity; a match, like a
            // true key check, leads to building a fresh object below.
            val empty = V.k_2.a
            composer.W(1491175841)
            // dirty holds one 3-bit slot per parameter, starting at bit 1. A defaulted argument
            // gets 6 shifted into its slot. An argument whose slot in changed is still zero gets 4
            // when the composer.g check returns true and 2 otherwise. A slot already set in
            // changed is kept. For modifier, the second slot, that means 0x30, 32 or 16.
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.g(state)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 32 else 16)
            }
            val paddingDefault = defaults and 4
            if (paddingDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.g(contentPadding)) 256 else 128)
            }
            val sizeDefault = defaults and 8
            if (sizeDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.g(pageSize)) 2048 else 1024)
            }
            val countDefault = defaults and 0x10
            if (countDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.e(extraPageCount)) 16384 else 8192)
            }
            val spacingDefault = 0x20 and defaults
            if (spacingDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.d(pageSpacing)) 131072 else 65536)
            }
            val alignmentDefault = defaults and 0x40
            if (alignmentDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.g(verticalAlignment)) 1048576 else 524288)
            }
            // flingBehavior never gets the 6 marker: when its default bit 0x80 is set, the slot
            // gets 2 without calling composer.g. After the fallback is resolved, its slot is
            // cleared with 0xfe3fffff, which zeroes bits 22 to 24.
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && composer.g(flingBehavior)) 8388608 else 4194304)
            }
            val scrollDefault = defaults and 0x100
            if (scrollDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composer.h(userScrollEnabled)) 67108864 else 33554432)
            }
            val reverseDefault = defaults and 0x200
            if (reverseDefault != 0) {
                dirty = dirty or 805306368
            } else if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composer.h(reverseLayout)) 536870912 else 268435456)
            }
            val keyDefault = 0x400 and defaults
            // Parameters past the tenth continue in dirty1 with the same layout, driven by
            // changed1: key in bits 1 to 3, nestedScrollConnection in 4 to 6 and pageContent in 7
            // to 9. key and pageContent are checked with composer.i rather than composer.g. A
            // defaulted connection only sets 0x10 here.
            val keyDirty = if (keyDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 0xe) == 0) {
                changed1 or (if (!composer.i(key)) 2 else 4)
            } else {
                changed1
            }
            val connectionDefault = defaults and 0x800
            var dirty1 = if (connectionDefault != 0) keyDirty or 0x10 else keyDirty
            if ((defaults and 0x1000) != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x380) == 0) {
                dirty1 = dirty1 or (if (composer.i(pageContent)) 256 else 128)
            }
            var resolvedModifier = modifier
            var padding = contentPadding
            var sizing = pageSize
            var count = extraPageCount
            var spacing = pageSpacing
            var alignment = verticalAlignment
            var fling = flingBehavior
            var scrollEnabled = userScrollEnabled
            var reverse = reverseLayout
            var keyFactory = key
            var connection = nestedScrollConnection
            // The body is skipped only when connection was defaulted, composer.B() returns true
            // and every slot shows its 2 marker. 0x5b6db6db keeps bit 0 and two bits of each slot
            // of dirty, and 306783378 requires bit 0 clear and each slot's 2 bit set with its top
            // bit clear. 0x2db and 146 apply the same test to dirty1. A caller that passes
            // nestedScrollConnection never takes this path.
            if (connectionDefault == 2048 && (0x5b6db6db and dirty) == 306783378 && (dirty1 and 0x2db) == 146 && composer.B()) {
                composer.P()
            } else {
                composer.R()
                // When bit 0 of changed is set and composer.A() returns false, no defaults are
                // resolved: every argument is used as passed, including a null fling or
                // connection, and only the slots of a defaulted fling and connection are cleared.
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.P()
                    if ((0x80 and defaults) != 0) {
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                    if (connectionDefault != 0) {
                        dirty1 = dirty1 and 0x70.inv()
                    }
                } else {
                    // Otherwise each parameter whose bit in defaults is set gets its fallback: 2
                    // modifier, 4 zero padding on all four sides, 8 sizing, 0x10 count 0, 0x20
                    // spacing 0, 0x40 alignment, 0x80 fling, 0x100 scrolling on, 0x200 no
                    // reversal, 0x400 no key factory, 0x800 connection.
                    if (modifierDefault != 0) {
                        resolvedModifier = i_2.a
                    }
                    if (paddingDefault != 0) {
                        val zero = 0f
                        padding = a0_2(zero, zero, zero, zero)
                    }
                    if (sizeDefault != 0) {
                        sizing = G.h_2.a
                    }
                    if (countDefault != 0) {
                        count = 0
                    }
                    if (spacingDefault != 0) {
                        spacing = 0f
                    }
                    if (alignmentDefault != 0) {
                        alignment = i0.a_2.m
                    }
                    // The default fling object is keyed on state, the snap and decay specs, the
                    // spring spec, the snap position and the density read from r0_2.e. It is
                    // rebuilt through G.n_2 and A.j whenever any key check returns true or
                    // composer.K() gives the empty marker, and is then passed to composer.h0.
                    if ((0x80 and defaults) != 0) {
                        composer.V(-194065136)
                        val keys = arrayOfNulls<Any>(6)
                        keys[0] = state
                        val snapPosition = G.v_2()
                        val snapSpec = G.k_2.a
                        val decaySpec = w.K_2.a(composer)
                        val springSpec = x.d_2.t(400.0f, 5, null)
                        val density = composer.m(r0_2.e) as Y0.b_2
                        keys[1] = snapSpec
                        keys[2] = decaySpec
                        keys[3] = springSpec
                        keys[4] = snapPosition
                        keys[5] = density
                        composer.V(-568225417)
                        var keysChanged = false
                        // keysChanged ORs every result instead of stopping at the first true, so
                        // composer.g runs for all six keys on every pass.
                        for (index in 0 until 6) {
                            keysChanged = keysChanged or composer.g(keys[index])
                        }
                        var remembered = composer.K()
                        if (keysChanged || remembered === empty) {
                            val layoutInfo = G.n_2(state, 0.5f, decaySpec, snapPosition)
                            val behavior = A.j(layoutInfo, snapSpec, decaySpec, springSpec)
                            composer.h0(behavior)
                            remembered = behavior
                        }
                        composer.t(false)
                        fling = remembered as A.j
                        composer.t(false)
                        dirty = dirty and 0xfe3fffff.toInt()
                    }
                    if (scrollDefault != 0) {
                        scrollEnabled = true
                    }
                    if (reverseDefault != 0) {
                        reverse = false
                    }
                    if (keyDefault != 0) {
                        keyFactory = null
                    }
                    // Same pattern with a single key: a new G.a_2(state) is made when state's
                    // check returns true or nothing was stored yet.
                    if (connectionDefault != 0) {
                        composer.V(1157296644)
                        val stateChanged = composer.g(state)
                        var remembered = composer.K()
                        if (stateChanged || remembered === empty) {
                            remembered = G.a_2(state)
                            composer.h0(remembered)
                        }
                        composer.t(false)
                        connection = remembered as x0.a_2
                        dirty1 = dirty1 and 0x70.inv()
                    }
                }
                composer.u()
                // The pager is fixed to a horizontal orientation with i0.a_2.q as its horizontal
                // alignment; verticalAlignment is passed on separately.
                val orientation = v0_2.Horizontal
                val horizontalAlignment = i0.a_2.q
                val shifted6 = dirty shr 6
                val shifted9 = dirty shl 9
                // The two masks repack dirty and dirty1 into the callee's parameter order, one
                // 3-bit slot per argument. For example, reverse sits in dirty bits 28 to 30, and
                // (dirty shr 18) and 0x1c00 moves it to bits 10 to 12, the callee's fourth slot.
                // The constant 0x6000 marks orientation, the fifth argument, with 6, and 0x180 in
                // the second mask does the same for horizontalAlignment.
                p8.C_2.g(
                    resolvedModifier, state, padding, reverse, orientation, fling, scrollEnabled, count, spacing,
                    sizing, connection, keyFactory, horizontalAlignment, alignment, pageContent, composer,
                    ((dirty shr 3) and 0xe) or 0x6000 or ((dirty shl 3) and 0x70) or (dirty and 0x380) or
                        ((dirty shr 18) and 0x1c00) or (shifted6 and 0x70000) or (shifted6 and 0x380000) or
                        (shifted9 and 0x1c00000) or (shifted9 and 0xe000000) or ((dirty shl 18) and 0x70000000),
                    ((dirty1 shl 3) and 0x70) or 0x188 or ((dirty shr 9) and 0x1c00) or ((dirty1 shl 6) and 0xe000),
                    0
                )
            }
            // composer.v() is read whether or not the body was skipped. When it returns a scope,
            // its d receives an object holding the resolved arguments together with the original
            // changed, changed1 and defaults.
            val scope = composer.v()
            if (scope != null) {
                scope.d = G.m_2(
                    state, resolvedModifier, padding, sizing, count, spacing, alignment, fling, scrollEnabled,
                    reverse, keyFactory, connection, pageContent, changed, changed1, defaults
                )
            }
        }

        /**
         * Builds a configured Json instance; the checks run on the settings left by [builderAction].
         */
        @JvmStatic
        fun buildJsonConfig(builderAction: ga.k_2): Pb.r_2 {
            // Every builder field starts from the settings of Pb.c_2.d, and builder.p from its b,
            // so builderAction only has to change what differs. The letters do not line up:
            // builder.b takes configuration.f and builder.f takes configuration.e, so keep this
            // mapping and the argument order of Pb.j in step when editing.
            val from = Pb.c_2.d
            val builder = Pb.h_2()
            val configuration = from.a
            builder.a = configuration.a
            builder.b = configuration.f
            builder.c = configuration.b
            builder.d = configuration.c
            builder.e = configuration.d
            builder.f = configuration.e
            var prettyPrint = configuration.e
            var indent = configuration.g
            builder.g = indent
            builder.h = configuration.h
            builder.i = configuration.i
            var arrayPolymorphism = configuration.i
            builder.j = configuration.j
            var discriminator = configuration.j
            builder.k = configuration.o
            var discriminatorMode = configuration.o
            builder.l = configuration.k
            builder.m = configuration.l
            builder.n = configuration.m
            builder.o = configuration.n
            builder.p = from.b
            builderAction.invoke(builder)
            // The five settings checked below are read back from the builder after builderAction
            // has run, so whatever it set is what gets validated.
            prettyPrint = builder.f
            indent = builder.g
            arrayPolymorphism = builder.i
            discriminator = builder.j
            discriminatorMode = builder.k
            // Array polymorphism is accepted only with the discriminator left at "type" and the
            // mode at POLYMORPHIC; changing either throws IllegalArgumentException.
            if (arrayPolymorphism) {
                if (discriminator != "type") {
                    throw IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified")
                }
                if (discriminatorMode != Pb.a_2.POLYMORPHIC) {
                    throw IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.")
                }
            }
            // The indent is compared with four spaces. Without pretty printing, any other indent
            // throws. With pretty printing, a custom indent may use only space, tab, carriage
            // return and newline, so "\t" passes and "--" throws.
            if (!prettyPrint) {
                if (indent != "    ") {
                    throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
                }
            } else if (indent != "    ") {
                for (index in 0 until indent.length) {
                    val symbol = indent[index]
                    if (symbol != ' ' && symbol != '\t' && symbol != '\r' && symbol != '\n') {
                        throw IllegalArgumentException(
                            "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + indent
                        )
                    }
                }
            }
            // Pb.j takes the builder values in its own order, with builder.b sixth and builder.k
            // last; the result is then paired with the module from builder.p.
            val built = Pb.j(
                builder.a, builder.c, builder.d, builder.e, builder.f, builder.b, builder.g, builder.h,
                builder.i, builder.j, builder.l, builder.m, builder.n, builder.o, builder.k
            )
            val module = builder.p
            val json = Pb.r_2(built, module)
            module == Rb.a_2.a
            return json
        }

        /**
         * Hosts [content] with [properties]; [onDismissRequest] is kept current while composed.
         */
        @JvmStatic
        fun TopBarContainer(
            onDismissRequest: ga.a_2?,
            modifier: i0.l_2?,
            properties: c5.f_2?,
            content: ga.n_2?,
            composer: V.o_2,
            changed: Int,
            defaults: Int
        ) {
            composer.W(2002163445)
            // Same slot scheme as TextInputField, over four parameters: onDismissRequest and
            // content are checked with composer.i, modifier and properties with composer.g, and a
            // defaulted argument gets 6 in its slot.
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.i(onDismissRequest)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            var resolvedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 32 else 16)
            }
            val propertiesDefault = defaults and 4
            var resolvedProperties = properties
            if (propertiesDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.g(properties)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.i(content)) 2048 else 1024)
            }
            // 0x16db and 1170 require bit 0 clear and the 2 marker in all four slots; only then,
            // and when composer.B() returns true, is the body skipped. Unlike TextInputField,
            // there is no composer.R() and composer.u() pair around default resolution.
            if ((dirty and 0x16db) == 1170 && composer.B()) {
                composer.P()
            } else {
                // Only two parameters have fallbacks: modifier becomes i_2.a and properties
                // becomes null.
                if (modifierDefault != 0) {
                    resolvedModifier = i_2.a
                }
                if (propertiesDefault != 0) {
                    resolvedProperties = null
                }
                // The holder returned by p_2.S, not onDismissRequest itself, is what F.x_2
                // receives along with properties, modifier and content.
                val currentDismiss: Q = p_2.S(onDismissRequest, composer)
                L_2.e(
                    d0.g_2.b(composer, -1488997347, F.x_2(resolvedProperties, resolvedModifier, content, currentDismiss, 0)),
                    composer, 6
                )
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = F.y_2(onDismissRequest, resolvedModifier, resolvedProperties, content, changed, defaults, 0)
            }
        }

        @JvmStatic
        fun ItemList(onItemClick: ga.k_2?, onItemAction: ga.k_2?, list: List<*>?, composer: V.o_2, changed: Int) {
            // The n6.g_2.h0(12) value goes through a_2.i applied to d_2.c. The four-value a_2.a
            // call gets zero for its first three values and n6.g_2.h0(58) for the fourth. Rows
            // come from A4.i_2, which receives list and both callbacks.
            composer.W(1949128139)
            b_2.g(
                C.c_2.i(
                    androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.d_2.c,
                        n6.g_2.h0(12, composer)
                    )
                ), null,
                androidx.compose.foundation.layout.a_2.a(0.0f, 0.0f, 0.0f, n6.g_2.h0(58, composer), 7), false, null, null,
                null, false, A4.i_2(list, onItemClick, onItemAction, 1), composer, 0, 250
            )
            // composer.v() may return null; when it doesn't, its d is set to B4.g_2 built from the
            // same callbacks, list and changed.
            val scope = composer.v()
            if (scope != null) {
                scope.d = B4.g_2(onItemClick, onItemAction, list, changed, 0)
            }
        }

        @JvmStatic
        fun HeaderSection(stats: i2.y_2?, scope: B4.q?, composer: V.o_2, changed: Int) {
            composer.W(-1113627157)
            // query comes from com.bumptech.glide.e_2.X with an empty key array and the factory
            // A4.g_2(1). Its value is read as a nullable String, so null is a possible query.
            val query = com.bumptech.glide.e_2.X(arrayOf<Any>(), null, null, A4.g_2(1), composer, 6) as Q
            val value = query.value as String?
            p_2.e(composer, B4.k_2(scope, query, null), value)
            // The first three values of the a_2.a call below get n6.g_2.h0(12) each, and the
            // fourth gets 0.
            val start = n6.g_2.h0(12, composer)
            val end = n6.g_2.h0(12, composer)
            n6.g_2.b(
                stats, null, null, false, false,
                androidx.compose.foundation.layout.a_2.a(start, n6.g_2.h0(12, composer), end, 0.0f, 8), null,
                d0.g_2.b(composer, -1267136795, A4.p_2(query, 1)), null, composer, 12582920, 350
            )
            val restartScope = composer.v()
            if (restartScope != null) {
                restartScope.d = A4.h_2(changed, 1, stats, scope)
            }
        }

        @JvmStatic
        fun ScaffoldScreen(
            state: i2.y_2?,
            pagerState: B4.m_2?,
            viewModel: B4.q?,
            composer: V.o_2,
            changed: Int
        ) {
            composer.W(-1594728724)
            // Apart from state, only two arguments are built here: the lambda keyed -1651517405
            // wraps state and viewModel, and the one keyed -855526444 also takes pagerState. The
            // trailing integers are constants and do not depend on changed.
            R2.e_2.f(
                null, state, null, 0L, false, false, d0.g_2.b(composer, -1651517405, A4.q(state, viewModel, 1)), null, null, null,
                null, 0, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, d0.g_2.b(composer, -855526444, A4.t_2(pagerState, state, viewModel, 1)), composer, 1572928, 0,
                0, 3072, 2147483581, 3
            )
            val scope = composer.v()
            if (scope != null) {
                scope.d = A3.i_2(changed, 2, state, pagerState, viewModel)
            }
        }

        /**
         * Creates the view model from the current ViewModelStoreOwner when none is passed, then shows [ScaffoldScreen].
         */
        @JvmStatic
        fun ScaffoldScreenWithViewModel(
            navController: i2.y_2,
            dailyViewModel: B4.q?,
            composer: V.o_2,
            changed: Int,
            defaults: Int
        ) {
            composer.W(-390543759)
            var resolvedViewModel = dailyViewModel
            // Bit 2 of defaults means no view model was passed. One is then obtained for B4.q from
            // the owner given by a2.b_2.a and the factory from a.a_2.X. The creation extras come
            // from the owner when it is an androidx.lifecycle.j, and from Z1.a_2.b otherwise. A
            // missing owner throws IllegalStateException.
            if ((defaults and 2) != 0) {
                composer.V(1890788296)
                val owner = a2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = a.a_2.X(owner, composer)
                composer.V(1729797275)
                val extras = if (owner is androidx.lifecycle.j) owner.defaultViewModelCreationExtras else Z1.a_2.b
                val created = com.bumptech.glide.c_2.W(B4.q::class.java, owner, factory, extras, composer)
                composer.t(false)
                composer.t(false)
                resolvedViewModel = created as B4.q
            }
            // Without that bit, a null dailyViewModel fails here with NullPointerException, so
            // callers must pass one or set the default bit.
            val viewModel = resolvedViewModel!!
            // pagerState is the current value read through e6.m_2.z from viewModel.b and cast to
            // B4.m_2?; the constant 584 is passed in place of changed.
            ScaffoldScreen(navController, e6.m_2.z(viewModel.b, composer).value as B4.m_2?, viewModel, composer, 584)
            val scope = composer.v()
            if (scope != null) {
                scope.d = A3.g_2(navController, changed, defaults, viewModel, 3)
            }
        }

        /**
         * Adds a clipping graphics layer with [scale] as its third value when it isn't 1; otherwise returns [modifier].
         */
        @JvmStatic
        fun applyScale(modifier: i0.l_2, scale: Float): i0.l_2 {
            // Comparing with exactly 1f skips the layer only for the identity scale; 0.999f still
            // adds one.
            return if (scale != 1f) {
                androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, scale, 0.0f, 0.0f, null, true, 126971)
            } else {
                modifier
            }
        }

        /**
         * Parses an arithmetic expression with numbers, variables, function calls, brackets and
         * the operators ^ * / + -. Error positions are shifted by [offset].
         *
         * @return the expression tree, or null for a blank expression
         */
        @JvmStatic
        fun parseExpression(offset: Int, str: String): b9.b_2? {
            // Skip empty expressions
            if (str.trim { it <= ' ' }.isEmpty()) {
                return null
            }

            // operands collects parsed nodes, and operators collects operator text plus "("
            // markers. A well-formed input alternates the two, which the final check relies on.
            val operands = a5.a_2(9, 0.toByte())
            val operators = a5.a_2(9, 0.toByte())
            // expectOperand switches the loop between reading an operand (number, name, call, sign
            // or open bracket) and reading an operator or close bracket. signSeen allows one
            // leading sign per operand, and negate records a minus so the next number or name is
            // created negated.
            var expectOperand = true
            var signSeen = false
            var negate = false
            // The index is advanced in the loop condition, so a continue moves on to the next character.
            var index = -1
            outer@ while (++index < str.length) {
                var ch = str[index]
                if (ch == ' ' || ch == '\t' || ch == '\n') {
                    continue
                }
                if (expectOperand) {
                    // A bracket after a minus sign is rejected, so -(1+2) throws; only numbers and
                    // names can be negated directly.
                    if (ch == '(') {
                        if (negate) {
                            throw b9.c_2("Open bracket found after negate.", index)
                        }
                        operators.t("(")
                    } else if (!signSeen && (ch == '+' || ch == '-')) {
                        // Only one sign is allowed per operand: in "--1" or "+-1" the second sign
                        // reaches the final else branch and throws Unexpected character.
                        signSeen = true
                        if (ch == '-') {
                            negate = true
                        }
                    } else if (ch >= '0' && ch <= '9' || ch == '.') {
                        var end = index + 1
                        while (end < str.length) {
                            val digit = str[end]
                            if (digit >= '0' && digit <= '9' || digit == '.') {
                                end++
                                continue
                            }
                            if (digit == 'e' || digit == 'E') {
                                val exponentIndex = end + 1
                                if (exponentIndex < str.length) {
                                    val exponentStart = str[exponentIndex]
                                    if (exponentStart != '+' && exponentStart != '-' && (exponentStart < '0' || exponentStart > '9')) {
                                        throw b9.c_2(
                                            "Expected digit, plus sign or minus sign but found: " + exponentStart.toString(),
                                            exponentIndex + offset
                                        )
                                    }
                                    end += 2
                                } else {
                                    end = exponentIndex
                                }
                                while (end < str.length) {
                                    val exponentDigit = str[end]
                                    if (exponentDigit < '0' || exponentDigit > '9') {
                                        break
                                    }
                                    end++
                                }
                            }
                            break
                        }
                        val text = str.substring(index, end)
                        var number = try {
                            text.toDouble()
                        } catch (error: Throwable) {
                            throw b9.c_2(h2.d_2.o("Improperly formatted value: ", text), index + offset)
                        }
                        if (negate) {
                            number = -number
                        }
                        val node = b9.h_2()
                        node.b = number
                        operands.t(node)
                        // end - 1 because the loop condition advances index before the next
                        // character is read.
                        index = end - 1
                        expectOperand = false
                        signSeen = false
                        negate = false
                        continue
                    } else {
                        // A name may not start with an operator, comma or close bracket. It runs
                        // until whitespace, a bracket, a comma or an operator.
                        if (ch == ',' || ch == ')' || ch == '^' || ch == '*' || ch == '/' || ch == '+' || ch == '-') {
                            throw b9.c_2("Unexpected character: " + ch.toString(), index + offset)
                        }
                        var end = index + 1
                        while (end < str.length) {
                            ch = str[end]
                            if (ch == ',' || ch == ' ' || ch == '\t' || ch == '\n' || ch == '(' || ch == ')' ||
                                ch == '^' || ch == '*' || ch == '/' || ch == '+' || ch == '-'
                            ) {
                                break
                            }
                            end++
                        }
                        // After the name, whitespace is skipped to see whether a bracket follows,
                        // so "f (x)" is still a call. If the string ends first, the name becomes a
                        // variable.
                        if (end < str.length) {
                            var next = end
                            while (ch == ' ' || ch == '\t' || ch == '\n') {
                                next++
                                if (next == str.length) {
                                    break
                                }
                                ch = str[next]
                            }
                            if (ch == '(') {
                                // Function call: parse each comma-separated argument on its own.
                                val function = b9.d_2(str.substring(index, end), negate)
                                val args = d1.d_2()
                                args.b = 0
                                args.a = arrayOfNulls<Any>(1)
                                function.d = args
                                function.e = DoubleArray(1)
                                var argStart = next + 1
                                var depth = 1
                                // depth counts brackets, so commas inside nested calls such as
                                // f(g(1,2),3) do not split the outer call. A comma at depth 1 ends
                                // an argument, which a recursive call parses with its own start as
                                // offset.
                                while (depth != 0) {
                                    val position = next + 1
                                    // Running off the string before depth returns to zero reports
                                    // the error at the function name.
                                    if (position >= str.length) {
                                        throw b9.c_2("Missing function close bracket.", index + offset)
                                    }
                                    val inner = str[position]
                                    if (inner == ')') {
                                        depth--
                                    } else if (inner == '(') {
                                        depth++
                                    } else if (inner == ',' && depth == 1) {
                                        // An empty argument before a comma, as in f(,1), is an
                                        // error at its start.
                                        val argument = parseExpression(argStart, str.substring(argStart, position))
                                            ?: throw b9.c_2("Incomplete function.", argStart + offset)
                                        val list = function.d
                                        val size = list.b
                                        function.a(argument)
                                        val oldLength = list.a.size
                                        // After each append, function.e is reallocated whenever
                                        // the length of list.a changed, so it keeps the same
                                        // length as the list's backing array. The argument's a is
                                        // then set to the call node.
                                        list.e(size, argument)
                                        val newLength = list.a.size
                                        if (oldLength != newLength) {
                                            function.e = DoubleArray(newLength)
                                        }
                                        argument.a = function
                                        // next + 2 is the character after the comma, since the
                                        // comma sits at next + 1.
                                        argStart = next + 2
                                    }
                                    next = position
                                }
                                // The last argument runs up to the closing bracket at next. An
                                // empty one is allowed only when there were no earlier arguments:
                                // f() has zero arguments, but f(1,) throws.
                                val lastArgument = parseExpression(argStart, str.substring(argStart, next))
                                if (lastArgument == null) {
                                    if (function.d.b > 0) {
                                        throw b9.c_2("Incomplete function.", argStart + offset)
                                    }
                                } else {
                                    val list = function.d
                                    val size = list.b
                                    function.a(lastArgument)
                                    val oldLength = list.a.size
                                    list.e(size, lastArgument)
                                    val newLength = list.a.size
                                    if (oldLength != newLength) {
                                        function.e = DoubleArray(newLength)
                                    }
                                    lastArgument.a = function
                                }
                                operands.t(function)
                            } else {
                                // Not a call: next is stepped back so the loop's increment lands
                                // on the first character after the whitespace.
                                operands.t(b9.i_2(str.substring(index, end), negate))
                                next--
                            }
                            index = next
                        } else {
                            // The name reached the end of the string; index is set to its last
                            // character so the loop ends.
                            operands.t(b9.i_2(str.substring(index, end), negate))
                            end--
                            index = end
                        }
                        expectOperand = false
                        signSeen = false
                        negate = false
                        continue
                    }
                } else {
                    if (ch == ')') {
                        // Collapse everything back to the matching open bracket into one node.
                        val bracketOperands = a5.a_2(9, 0.toByte())
                        val bracketOperators = a5.a_2(9, 0.toByte())
                        // For (1+2), the pass meets + and then "(", so both operands and the +
                        // move into the bracket stacks, and the node from buildExpressionTree
                        // takes their place. continue@outer resumes with expectOperand still
                        // false, so an operator must follow the bracket.
                        while (operators.b != 0) {
                            val op = operators.w(operators.c as Z1.e_2?)
                            if (op == "(") {
                                bracketOperands.g(operands.w(operands.c as Z1.e_2?))
                                operands.t(buildExpressionTree(bracketOperands, bracketOperators))
                                continue@outer
                            }
                            bracketOperands.g(operands.w(operands.c as Z1.e_2?))
                            bracketOperators.g(op)
                        }
                        // Running out of operators without meeting "(" means there are more close
                        // brackets than open ones.
                        throw b9.c_2("Missing open bracket.", index + offset)
                    }
                    // Anything other than the five operators is rejected here, so "2x" fails at x,
                    // and a comma outside a call fails too.
                    if (ch != '^' && ch != '*' && ch != '/' && ch != '+' && ch != '-') {
                        throw b9.c_2("Expected operator or close bracket but found: " + ch.toString(), index + offset)
                    }
                    operators.t(ch.toString())
                    expectOperand = true
                }
            }
            // A well-formed input ends with one more operand than operators. Leftover "(" markers
            // break this: "(1+2" leaves two operators and two operands and throws Incomplete
            // expression at the end position, and "1+" fails the same way.
            if (operands.b != operators.b + 1) {
                throw b9.c_2("Incomplete expression.", str.length + offset)
            }
            return buildExpressionTree(operands, operators)
        }

        /**
         * Combines [operands] and [operators] into one tree, applying ^ first, then * and /, then + and -.
         */
        @JvmStatic
        fun buildExpressionTree(
            operands: a5.a_2,
            operators: a5.a_2
        ): b9.b_2? {
            // Three passes give the precedence. Pass one handles ^ and sets the rest aside. Each
            // other operator goes into a linked list of Z1.e_2 nodes, where d holds the operator,
            // b points to the node added before it and that node's c points forward. The operand
            // taken with the operator goes to pending.
            val pending = a5.a_2(9, 0.toByte())
            var count = 0
            var head: Z1.e_2? = null
            var tail: Z1.e_2? = null
            while (operators.b != 0) {
                val op = operators.w(operators.d as Z1.e_2?)
                val last = operands.w(operands.d as Z1.e_2?)
                val previous = operands.w(operands.d as Z1.e_2?)
                // A ^ pair is combined at once and the result goes back through operands.g, so
                // chains of ^ collapse before anything else. The third argument of b9.a_2 is the
                // only difference between operators: 3 for ^, 2 for *, 1 for /, 0 for +, 4 for -.
                if (op == "^") {
                    operands.g(b9.a_2(last as b9.b_2?, previous as b9.b_2?, 3))
                    continue
                }
                operands.g(previous)
                val node = Z1.e_2(11)
                node.b = null
                node.c = null
                node.d = op
                // head is the first node and tail the last; count tracks the list length, because
                // the next loop runs until count reaches zero.
                if (count == 0) {
                    head = node
                } else {
                    node.b = tail
                    tail!!.c = node
                }
                count++
                pending.t(last)
                tail = node
            }
            // The operand still left in operands after pass one joins pending, so pass two has a
            // partner for every listed operator.
            pending.t(operands.w(operands.c as Z1.e_2?))
            // Pass two takes operators from head onward: * and / combine the two values taken from
            // pending, while + and - go to operators and their operand to operands for pass three.
            while (count != 0) {
                val op: Any?
                if (count == 0) {
                    op = null
                } else {
                    val first = head!!
                    op = first.d
                    // When head is also the tail, its b link is null, so both head and tail become
                    // null; otherwise the next node becomes head and loses its back link.
                    if (first === tail) {
                        tail = first.b as Z1.e_2?
                        if (tail == null) {
                            head = null
                        } else {
                            tail.c = null
                        }
                    } else {
                        head = first.c as Z1.e_2?
                        head!!.b = null
                    }
                    count--
                }
                val last = pending.w(pending.d as Z1.e_2?)
                val previous = pending.w(pending.d as Z1.e_2?)
                if (op == "*") {
                    pending.g(b9.a_2(last as b9.b_2?, previous as b9.b_2?, 2))
                    continue
                }
                if (op == "/") {
                    pending.g(b9.a_2(last as b9.b_2?, previous as b9.b_2?, 1))
                    continue
                }
                pending.g(previous)
                operators.t(op)
                operands.t(last)
            }
            // The value still in pending joins operands for the last pass.
            operands.t(pending.w(pending.c as Z1.e_2?))
            // Pass three applies + and -; any other text throws Unknown operator with position -1,
            // since this method has no string positions.
            while (operators.b != 0) {
                val op = operators.w(operators.d as Z1.e_2?)
                val last = operands.w(operands.d as Z1.e_2?)
                val previous = operands.w(operands.d as Z1.e_2?)
                if (op == "+") {
                    operands.g(b9.a_2(last as b9.b_2?, previous as b9.b_2?, 0))
                    continue
                }
                if (op != "-") {
                    throw b9.c_2(X6.a_2.n(op, "Unknown operator: "), -1)
                }
                operands.g(b9.a_2(last as b9.b_2?, previous as b9.b_2?, 4))
            }
            return operands.w(operands.c as Z1.e_2?) as b9.b_2?
        }

        /**
         * Returns null without creating a proxy when handler is null. The proxy uses UiHelpers'
         * class loader and implements only clazz, so clazz must be an interface visible to that
         * loader, or Proxy.newProxyInstance throws IllegalArgumentException. Every call on the
         * result goes to handler.
         */
        @JvmStatic
        fun createProxy(clazz: Class<*>, handler: InvocationHandler?): Any? {
            val handler2 = handler ?: return null

            val loader = UiHelpers::class.java.classLoader

            val interfaces = arrayOf(clazz)

            return clazz.cast(
                Proxy.newProxyInstance(
                    loader,
                    interfaces,
                    handler2
                )
            )
        }

        /**
         * Checks that [fromIndex]..[toIndex] is a valid range within [size].
         */
        @JvmStatic
        fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
            // The bounds check runs first: (3, 2, 1) throws IndexOutOfBoundsException because
            // toIndex exceeds size, even though fromIndex is also past toIndex. (2, 1, 5) throws
            // IllegalArgumentException, and an empty range such as (4, 4, 4) passes.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            } else if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * Returns true if [current] equals [target], or if [current] is wholly wrapped in one pair of
         * balanced parentheses and its trimmed inside equals [target].
         */
        @JvmStatic
        fun matchesWithParens(current: String, target: String?): Boolean {
            // Fast path - direct equality
            if (current == target) return true

            if (current.isEmpty()) return false

            // counter tracks bracket depth. "( abc )" against "abc": the depth returns to 0 only
            // at the last character, so the inside " abc " is trimmed and matches. "(a)(b)" fails
            // because the first pair closes at index 2, and "(a" fails with depth 1 at the end.
            var counter = 0
            for (index in current.indices) {
                val char = current[index]
                // First character must be an opening parenthesis
                if (index == 0 && char != '(') {
                    return false
                }
                if (char == '(') {
                    counter++
                } else if (char == ')') {
                    counter--
                    // The outer pair may only close at the last character
                    if (counter == 0 && index != current.length - 1) {
                        return false
                    }
                }
            }

            // Only one layer is stripped: "((a))" compares "(a)" with the target, not "a", and
            // "()" matches an empty target.
            return if (counter == 0) {
                val stripped = current.substring(1, current.length - 1)
                stripped.trim() == target
            } else {
                false
            }
        }

        /**
         * Runs [transform] through [dataStore] with the given continuation.
         */
        @JvmStatic
        fun invokeWithContext(dataStore: K1.j, transform: ga.n_2?, continuation: X9.e_2?): Any? {
            // transform is wrapped in O1.h_2 with a null second value and handed, with
            // continuation, to dataStore.a; that call's result is returned unchanged.
            return dataStore.a(O1.h_2(transform, null), continuation)
        }

        /**
         * Computes the packed constraints, clamping the width between the minimum of [constraints]
         * and either its maximum or Int.MAX_VALUE.
         */
        @JvmStatic
        fun computeMaxWidth(
            constraints: Long,
            isMinWidthGeConstraintsMaxWidth: Boolean,
            tabPlacementCount: Int,
            indicatorOffsetX: Float
        ): Long {
            // Int.MAX_VALUE is used when Y0.a_2.e(constraints) is false, or when the flag is false
            // and L_2.z(tabPlacementCount, 2) is false too; only otherwise does
            // Y0.a_2.i(constraints) give the upper bound.
            val maxDimension = if (!isMinWidthGeConstraintsMaxWidth && !L_2.z(tabPlacementCount, 2) ||
                !Y0.a_2.e(constraints)
            ) {
                Int.MAX_VALUE
            } else {
                Y0.a_2.i(constraints)
            }

            // When Y0.a_2.k(constraints) already equals the upper bound, H_2.p is not called and
            // that bound is used as it is; otherwise U_2.l(indicatorOffsetX) goes through H_2.p
            // with both bounds.
            val finalWidth = if (Y0.a_2.k(constraints) != maxDimension) {
                H_2.p(
                    U_2.l(indicatorOffsetX),
                    Y0.a_2.k(constraints),
                    maxDimension
                )
            } else {
                maxDimension
            }

            // finalWidth is packed into the returned Long together with Y0.a_2.h(constraints) and
            // the value 5.
            return android.support.v4.media.session.b_2.d(
                finalWidth,
                Y0.a_2.h(constraints), 5
            )
        }

        @JvmStatic
        fun findAnnotation(annotations: Array<out Annotation>, fqName: Va.c_2): e_2? {
            // Array order decides: the first annotation whose name from Ca.d_2.a(...).b() equals
            // fqName is wrapped and returned, and later matches are ignored. No match, or an empty
            // array, gives null.
            for (annotation in annotations) {
                if (Ca.d_2.a(w0.c_2.M(w0.c_2.K(annotation)))
                        .b() != fqName
                ) continue
                return e_2(annotation)
            }

            return null
        }

        /**
         * Packs [width] (capped at 262142) with a [height] cap that shrinks as the width grows.
         */
        @JvmStatic
        fun computeConstraintsLimit(width: Int, height: Int): Long {
            // The thresholds use the capped width. Width 100 keeps a height cap of 262142, width
            // 10000 falls under 0x7FFF so height is capped at 0xFFFE, and width 40000 gets 32766.
            // Width 300000 is first cut to 262142 and then gets 8190.
            val maxWidthOrReference = Math.min(width, 262142)

            val determinedHeight = when {
                maxWidthOrReference < 8191 -> Math.min(height, 262142)
                maxWidthOrReference < 0x7FFF -> Math.min(height, 0xFFFE)
                maxWidthOrReference < 65535 -> Math.min(height, 32766)
                else -> Math.min(height, 8190)
            }

            return S9.c_2.p(maxWidthOrReference, determinedHeight)
        }
    }
}
