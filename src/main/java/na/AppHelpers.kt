/*
 * Collects unrelated helpers in the companion object of an abstract class, while subclasses supply
 * reflective lookups for classes, fields and constructors. The helpers clamp numbers, build
 * integer progressions, put text spans on a Spannable, drop database triggers, and merge user data
 * into a shared map that is then serialized and submitted. Kotlin type descriptions become
 * java.lang.reflect.Type values: resolveJavaType, buildParameterizedType and toJavaType call one
 * another recursively over type arguments. The composable functions first merge `changed` and
 * `defaults` into a dirty bitmask, then either skip their body or draw it. The mutable companion
 * fields (cachedInstance, holder, traceTagApp, isTagEnabledMethod) are process-wide state shared
 * by every caller.
 */
package na

import B0.d0_2

import E0.X_2

import K3.Q

import N.k1_2

import Ob.Y_2

import U9.L_2

import V.M_2
import V.n0_2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.CancellationSignal
import android.os.Environment
import android.os.Trace
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.webkit.MimeTypeMap

import app.compose.AndroidCompositionLocals_androidKt
import androidx.core.content.FileProvider

import com.itextpdf.kernel.geom.Rectangle
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.kernel.pdf.canvas.PdfCanvas
import com.itextpdf.layout.Document

import invoice.maker.estimate.bill.simple.square.quickbooks.R

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.security.AlgorithmParameters

import qa.k0_2

/**
 * Subclasses implement the five abstract hooks. assignMembers is the only behaviour given here,
 * and it hands the collection straight to member.h0, so overriding it replaces that call entirely.
 */
abstract class AppHelpers {
    abstract fun addMember(member: wa.c_2?)
    abstract fun handleConflict(
        first: wa.c_2?,
        second: wa.c_2?
    )

    abstract fun findMethod(cls: Class<*>?, field: Field?): Method?

    abstract fun isSupported(cls: Class<*>?): Boolean

    abstract fun componentNames(cls: Class<*>?): Array<String>?

    abstract fun findConstructor(cls: Class<*>?): Constructor<*>?

    open fun assignMembers(member: wa.c_2, collection: Collection<*>) {
        member.h0(collection)
    }


    companion object {
        var cachedInstance: Ca.a_2? = null

        var holder: s0.f_2? = null

        /**
         * Plain equality; breakTypeName uses it for each comparison.
         */
        fun intsEqual(x: Int, y: Int): Boolean {
            return x == y
        }

        /**
         * Only 0 to 3 have names, and every other value, negatives included, falls through to
         * "Invalid". Example: 2 gives "Words" and 7 gives "Invalid".
         */
        fun breakTypeName(breakType: Int): String {
            if (intsEqual(
                    breakType,
                    0
                )
            ) return "None"
            if (intsEqual(
                    breakType,
                    1
                )
            ) return "Characters"
            if (intsEqual(
                    breakType,
                    2
                )
            ) return "Words"
            if (intsEqual(
                    breakType,
                    3
                )
            ) return "Sentences"
            return "Invalid"
        }

        fun intsEqualCopy(x: Int, y: Int): Boolean {
            return x == y
        }

        fun intsEqualSecond(x: Int, y: Int): Boolean {
            return x == y
        }

        /**
         * Ids at or below 0xffffff (16777215) are returned as decimal text with no lookup. Larger
         * ids are resolved with getResourceName, which yields text of the form package:type/entry.
         * If the resource is missing, the result falls back to decimal text, so this method never
         * throws NotFoundException.
         */
        fun resourceIdToString(context: Context, resId: Int): String {

            return if (resId <= 0xffffff) {
                resId.toString()
            } else {
                try {
                    context.resources.getResourceName(
                        resId
                    )
                } catch (e: Resources.NotFoundException) {
                    resId.toString()
                }
            }

        }

        /**
         * For array classes, the name is the element class's getName plus a suffix built by xb.q.X
         * from "[]" and wb.k_2.w1 of the element value. Non-array classes use getName, and any
         * other Type falls back to its own toString.
         */
        fun typeToName(type: Type): String {
            if (type is Class<*>) {
                val cls: Class<*> = type
                if (cls.isArray) {
                    val elementType = wb.k_2.C1(type, G_2.a)
                    return ((wb.k_2.D1(elementType) as Class<*>)
                        .getName()) + xb.q.X(
                        "[]",
                        wb.k_2.w1(elementType)
                    )
                }
                return cls.getName()
            }
            return type.toString()
        }

        /**
         * Value read reflectively from Trace.TRACE_TAG_APP. It is filled at the same time as
         * isTagEnabledMethod, so it is only meaningful once that method is non-null.
         */
        var traceTagApp = 0L
        var isTagEnabledMethod: Method? = null
        /**
         * While no method is cached, the direct Trace.isEnabled call is tried first. On platforms
         * without it, NoSuchMethodError or NoClassDefFoundError is swallowed and the reflective
         * path runs. Once that path caches isTagEnabledMethod, later calls skip the direct attempt
         * and reuse the cached Method and tag. An error thrown inside isTagEnabled is unwrapped
         * and rethrown. Any other reflection failure is logged, and the result is false.
         */
        fun isTraceEnabled(): Boolean {
            try {
                if (isTagEnabledMethod == null) {
                    return Trace.isEnabled()
                }
            } catch (ignored: NoSuchMethodError) {
            } catch (ignored: NoClassDefFoundError) {
            }
            try {
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    val argsClasses = arrayOf<Class<*>>(Long::class.javaPrimitiveType!!)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", *argsClasses)
                }
                // The cast assumes isTagEnabled returns a boolean, which is boxed by invoke.
                return isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                // InvocationTargetException means the target method itself threw. Its cause is
                // rethrown as-is when it is a RuntimeException and wrapped otherwise, so such
                // failures are never hidden behind the false result.
                if (e is InvocationTargetException) {
                    val cause: Throwable? = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    } else {
                        throw RuntimeException(cause)
                    }
                } else {
                    Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
                }
            }
            return false
        }

        @Throws(IOException::class)
        fun loadParameters(parameters: AlgorithmParameters, encodable: kc.f_2) {
            try {
                parameters.init(encodable.j().getEncoded(), "ASN.1")
            } catch (e: Exception) {
                parameters.init(encodable.j().getEncoded())
            }
        }

        /**
         * SPAN_EXCLUSIVE_EXCLUSIVE means text inserted exactly at start or end is not covered by
         * the span.
         */
        fun setSpanObject(spannable: Spannable, span: Any, start: Int, end: Int) {
            spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        /**
         * All trigger names are read from sqlite_master into a list before any trigger is dropped,
         * so no DROP runs while the cursor over that table is still open. If reading throws, the
         * cursor and the error go to a.a_2.P and the error is rethrown. On success, a.a_2.P
         * receives the cursor and null.
         */
        fun dropFtsTriggers(db: x2.a_2) {
            val triggers: MutableList<String> = A6.b_2.M()
            val cursor = db.i0(
                "SELECT name FROM sqlite_master WHERE type = 'trigger'"
            )
            try {
                while (cursor.moveToNext()) {
                    triggers.add(cursor.getString(0))
                }
            } catch (e: Throwable) {
                try {
                    throw e
                } finally {
                    a.a_2.P(cursor, e)
                }
            }
            a.a_2.P(cursor, null)
            val iterator: ListIterator<*> = A6.b_2.q(triggers).listIterator(0)
            while (iterator.hasNext()) {
                val triggerName: String = iterator.next() as String
                // Only names that xb.q.b0 accepts against "room_fts_content_sync_", with the flag
                // false, are dropped. IF EXISTS keeps a trigger that is already gone from raising
                // an SQL error.
                if (xb.q.b0(
                        triggerName, "room_fts_content_sync_",
                        false
                    )
                ) {
                    db.W(
                        "DROP TRIGGER IF EXISTS ".plus(triggerName)
                    )
                }
            }
        }

        /**
         * The unit type is taken from the packed textUnit with Y0.n_2.b. One type value gets an
         * AbsoluteSizeSpan whose size comes from density.D, rounded through ia.a_2.e0; passing
         * false means that size is in pixels. The other gets a RelativeSizeSpan using Y0.n_2.c as
         * the multiplier. Any other type leaves the text without a size span.
         */
        fun setTextSizeSpan(
            spannable: Spannable,
            textUnit: Long,
            density: Y0.b_2,
            start: Int,
            end: Int
        ) {
            val type: Long = Y0.n_2.b(textUnit)
            if (Y0.o_2.a(type, 4294967296L)) {
                spannable.setSpan(
                    AbsoluteSizeSpan(
                        ia.a_2.e0(
                            density.D(
                                textUnit
                            )
                        ), false
                    ), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else if (Y0.o_2.a(type, 8589934592L)) {
                spannable.setSpan(
                    RelativeSizeSpan(Y0.n_2.c(textUnit)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        fun toSequence(field: i2.t_2): wb.i_2<*> {
            return wb.k_2.C1(field, i2.b_2.f)
        }

        /**
         * A projection with a null variance maps to I_2.c, and b is not read in that case.
         * Otherwise b must be non-null or `!!` throws. Ordinal 0 returns the resolved type itself,
         * ordinal 1 wraps it as I_2's second argument, and ordinal 2 wraps it as I_2's first. Any
         * other ordinal throws A2.c_2.
         */
        fun toJavaType(TValueProjection: z_2): Type {
            val variance: A_2 =
                TValueProjection.a ?: return I_2.c
            val type: w_2 = TValueProjection.b!!
            when (variance.ordinal) {
                0 -> return resolveJavaType(type, true)
                1 -> return I_2(null, resolveJavaType(type, true))
                2 -> return I_2(resolveJavaType(type, true), null)
            }
            throw A2.c_2(0)
        }

        /**
         * A color equal to o0.r_2.g adds no span at all. Any other color is converted with
         * o0.C_2.x before a ForegroundColorSpan is created.
         */
        fun setForegroundColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
            if (color != o0.r_2.g) {
                spannable.setSpan(
                    ForegroundColorSpan(o0.C_2.x(color)), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        /**
         * The result of the first read is discarded. The second must be a Context, or the cast
         * throws ClassCastException.
         */
        fun currentResources(composer: V.o_2): Resources {
            composer.m(AndroidCompositionLocals_androidKt.a)
            return (composer.m(AndroidCompositionLocals_androidKt.b) as Context).resources
        }

        /**
         * Returns a when the values are equal. Any comparison with NaN is false, so minOf(NaN, 1f)
         * gives NaN while minOf(1f, NaN) gives 1f.
         */
        fun minOf(a: Float, b: Float): Float {
            return if (a > b) b else a
        }

        /**
         * Mirror of minOf: equal values return a, and a NaN in b is ignored while a NaN in a is
         * returned.
         */
        fun maxOf(a: Float, b: Float): Float {
            return if (a < b) b else a
        }

        /**
         * block runs with receiver and coroutine. If it throws, the error is wrapped in zb.u_2
         * rather than propagated directly. COROUTINE_SUSPENDED from the block is returned
         * unchanged. Any other result passes through coroutine.Y. A zb.F_2.e reply again yields
         * COROUTINE_SUSPENDED, a zb.u_2 reply rethrows its stored error, and anything else is
         * unwrapped by zb.F_2.E.
         */
        fun runCoroutineCatching(
            coroutine: Eb.v_2,
            receiver: Eb.v_2,
            block: ga.n_2<Any?, Any?, Any?>
        ): Any? {

            val result: Any? =
                try {
                    block.invoke(receiver, coroutine)
                } catch (e: Throwable) {
                    zb.u_2(false, e)
                }
            val state: Any? = result
            if (state === Y9.a_2.COROUTINE_SUSPENDED) {
                return Y9.a_2.COROUTINE_SUSPENDED
            }
            val result3: Any? = coroutine.Y(state)
            if (result3 === zb.F_2.e) {
                return Y9.a_2.COROUTINE_SUSPENDED
            }
            if (result3 is zb.u_2) {
                throw result3.a
            }
            return zb.F_2.E(result3)
        }

        /**
         * The range is checked before the value, so an inverted range throws even when the value
         * lies between the bounds. Examples: (15, 0, 10) gives 10, (-3, 0, 10) gives 0, and (5,
         * 10, 0) throws IllegalArgumentException.
         */
        fun coerceInLong(value: Long, minimumValue: Long, maximumValue: Long): Long {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.'
                )
            }
            if (value < minimumValue) {
                return minimumValue
            }
            return if (value > maximumValue) maximumValue else value
        }

        /**
         * Same rules as coerceInLong. A NaN value fails both comparisons and is returned
         * unchanged.
         */
        fun coerceInFloat(value: Float, minimumValue: Float, maximumValue: Float): Float {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.'
                )
            }
            if (value < minimumValue) {
                return minimumValue
            }
            return if (value > maximumValue) maximumValue else value
        }

        /**
         * Same rules as coerceInFloat, including NaN passing through untouched.
         */
        fun coerceInDouble(value: Double, minimumValue: Double, maximumValue: Double): Double {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.'
                )
            }
            if (value < minimumValue) {
                return minimumValue
            }
            return if (value > maximumValue) maximumValue else value
        }

        /**
         * Throws when range.a() reports true. The value is replaced by range.a when ma.d_2.b holds
         * for (value, range.a) but not for (range.a, value). It is replaced by range.b in the
         * mirrored case, and otherwise returned as-is.
         */
        fun coerceInRange(value: Float, range: ma.d_2): Comparable<*> {
            if (range.a()) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            }
            if (ma.d_2.b(value, range.a) && !ma.d_2.b(
                    range.a,
                    value
                )
            ) {
                return range.a
            } else if (ma.d_2.b(range.b, value) && !ma.d_2.b(
                    value, range.b
                )
            ) {
                return range.b
            }

            return value
        }

        /**
         * Same rules as coerceInLong for Int. Equal bounds always return that bound; for example
         * (7, 3, 3) gives 3.
         */
        fun coerceInInt(value: Int, minimumValue: Int, maximumValue: Int): Int {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.'
                )
            }
            if (value < minimumValue) {
                return minimumValue
            }
            return if (value > maximumValue) maximumValue else value
        }

        /**
         * Swaps a and b and negates the step c. Example: a=1, b=9, c=2 becomes e_2(9, 1, -2).
         */
        fun reverseProgression(progression: ma.g_2): ma.e_2 {
            return ma.e_2(progression.b, progression.a, -progression.c)
        }

        /**
         * Zero and negative steps are rejected before use. A step of 0 in the original counts as
         * descending. Example: c=-1 with step 3 gives step -3, and c=2 with step 3 gives step 3.
         */
        fun withStep(progression: ma.g_2, step: Int): ma.e_2 {
            if (step <= 0) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            // Keep the direction of the original progression.
            val newStep = if (progression.c <= 0) -step else step
            return ma.e_2(progression.a, progression.b, newStep)
        }

        /**
         * to is exclusive, so the last element is to - 1. At Int.MIN_VALUE that subtraction would
         * overflow to Int.MAX_VALUE, so the preset ma.g_2.d is returned instead. Example:
         * rangeUntil(0, 5) gives g_2(0, 4, 1).
         */
        fun rangeUntil(from: Int, to: Int): ma.g_2 {
            if (to <= Int.MIN_VALUE) {
                return ma.g_2.d
            }
            return ma.g_2(from, to - 1, 1)
        }

        /**
         * Bits 1, 2 and 4 of defaultsMask replace firstOption, secondOption and structure with
         * false, false and null, whatever the caller passed. Example: mask 5 clears firstOption
         * and structure but keeps secondOption. A non-null structure is wrapped with L_2.W before
         * it is stored.
         */
        fun createConfig(
            resId: Int,
            firstOption: Boolean,
            secondOption: Boolean,
            structure: za.j?,
            defaultsMask: Int
        ): Ka.a_2 {
            val first = if ((defaultsMask and 1) != 0) false else firstOption
            val second = if ((defaultsMask and 2) != 0) false else secondOption
            val currentStructure = if ((defaultsMask and 4) != 0) null else structure
            return Ka.a_2(
                resId,
                second,
                first,
                if (currentStructure != null) L_2.W(currentStructure) else null,
                34
            )
        }

        /**
         * kotlinType must be a k0_2, or the cast throws. An x_2 classifier becomes E_2, and any
         * classifier that is neither x_2 nor d_2 is rejected. For d_2, useObjectClass chooses
         * between w0.c_2.N and w0.c_2.M for the base type. A base type with no arguments is
         * returned directly. Arrays are handled separately, and every other generic class goes to
         * buildParameterizedType.
         */
        fun resolveJavaType(
            kotlinType: w_2,
            useObjectClass: Boolean
        ): Type {
            val kType: k0_2 = kotlinType as k0_2
            val classifier: e_2 = kType.d()
            return if (classifier is x_2) {
                E_2(
                    classifier
                )
            } else if (classifier !is d_2<*>) {
                throw UnsupportedOperationException("Unsupported type classifier: $kType")
            } else {
                val type: Type = if (useObjectClass) w0.c_2.N(
                    classifier
                ) else w0.c_2.M(
                    classifier
                )
                val arguments: List<z_2> = kType.c()
                if (arguments.isEmpty()) {
                    return type
                }
                if (type is Class<*> && type.isArray) {
                    val componentType: Class<*> = type.componentType
                    // A primitive component type means there is nothing to parameterize, so the
                    // array class is returned even though arguments exist.
                    if (componentType.isPrimitive) {
                        return type
                    }
                    val arg0: z_2? = U9.q.o1(arguments)
                    requireNotNull(arg0) {
                        "kotlin.Array must have exactly one type argument: $kType"
                    }
                    val variance: A_2? = arg0.a
                    // A null variance maps to -1 and shares the plain-array branch with switch
                    // value 1. Switch values 2 and 3 resolve the element type with the default
                    // flag. An element that is not a Class is wrapped in a_2; otherwise the
                    // original array class is kept.
                    val projType: Int =
                        if (variance == null) -1 else F_2.`$SwitchMap$na$A_2`[variance.ordinal]
                    when (projType) {
                        -1, 1 -> return type
                        2, 3 -> {
                            val itemJavaType: Type = resolveJavaTypeDefault(arg0.b!!)
                            if (itemJavaType !is Class<*>) {
                                return a_2(
                                    itemJavaType
                                )
                            }
                            return type
                        }

                        else -> throw A2.c_2(0)
                    }
                }
                return buildParameterizedType(
                    arguments,
                    type as Class<*>
                )
            }
        }

        /**
         * Resolves with useObjectClass set to false.
         */
        fun resolveJavaTypeDefault(type: w_2): Type {
            return resolveJavaType(type, false)
        }

        /**
         * Recursion unwraps Y_2 layers one at a time until an Mb.b_2 is found. Any other
         * descriptor, at any depth, yields null.
         */
        fun resolveSource(descriptor: Mb.g_2): d_2<*>?
        {
            if (descriptor is Mb.b_2) {
                return descriptor.b
            } else if (descriptor is Y_2) {
                return resolveSource(descriptor.a)
            } else {
                return null
            }
        }

        /**
         * Only indices 0 until size are checked, so a size larger than the array throws
         * ArrayIndexOutOfBoundsException. The message names the first null index found.
         */
        inline fun checkNotNullElements(
            size: Int,
            array: Array<out Any?>) {
            for (i2 in 0 until size) {
                if (array[i2] == null) {
                    throw NullPointerException("at index " + i2)
                }
            }
        }

        /**
         * x0 only sets each ArrayList's initial capacity. A top-level class gets a null owner, and
         * a static nested class uses its raw declaring class as owner. For an inner class, the
         * first typeParameters.size arguments belong to the class itself, and the rest are passed
         * recursively to build the owner. Example: with one own parameter, arguments [X, Y, Z]
         * give own [X] and an owner built from [Y, Z]. subList throws when fewer arguments than
         * parameters are supplied.
         */
        fun buildParameterizedType(
            arguments: List<z_2>,
            rawClass: Class<*>
        ): D_2 {
            val owner = rawClass.declaringClass

            return if (owner == null)  {
                val typeArguments = ArrayList<Type>(U9.s_2.x0(arguments, 10))
                for (projection in arguments) {
                    typeArguments.add(toJavaType(projection))
                }
                D_2(
                    rawClass,
                    null,
                    typeArguments
                )
            } else if (Modifier.isStatic(rawClass.modifiers))  {
                val typeArguments = ArrayList<Type>(U9.s_2.x0(arguments, 10))
                for (projection in arguments) {
                    typeArguments.add(toJavaType(projection))
                }
                D_2(
                    rawClass,
                    owner,
                    typeArguments
                )
            } else {
                val size = rawClass.typeParameters.size
                val ownerType = buildParameterizedType(arguments.subList(size, arguments.size), owner)
                val parentArguments = arguments.subList(0, size)
                val typeArguments = ArrayList<Type>(U9.s_2.x0(parentArguments, 10))
                for (projection in parentArguments) {
                    typeArguments.add(toJavaType(projection))
                }
                D_2(
                    rawClass,
                    ownerType,
                    typeArguments
                )
            }

        }

        /**
         * The parameter named context is a float base size. For the first unit type, a fontScale
         * above 1.05 scales that base by the ratio of the unit's value to Y0.n_2.c of
         * density.n(context); otherwise density.D converts directly. The second type multiplies
         * the base, so 12f with a value of 1.5 gives 18f. Any other type returns NaN.
         */
        fun convertTextUnitToPx(textUnit: Long, context: Float, density: Y0.b_2): Float {
            val textScale = Y0.n_2.b(textUnit)
            return if (Y0.o_2.a(textScale, 4294967296L))  {
                if (density.fontScale > 1.05) {
                    context * (Y0.n_2.c(textUnit) / Y0.n_2.c(density.n(context)))
                } else {
                    density.D(textUnit)
                }
            } else if (Y0.o_2.a(textScale, 8589934592L))  {
                context * Y0.n_2.c(textUnit)
            } else {
                Float.NaN
            }
        }

        /**
         * A null input yields an empty string rather than the bare prefix.
         */
        fun navigationDeepLink(str: String?): String {
            return if (str != null) {
                "android-app://androidx.navigation/".plus(str)
            } else ""
        }

        fun queryCursor(
            db: androidx.room.u_2,
            sqLiteQuery: androidx.room.x_2
        ): Cursor {
            // The typed null selects the query overload that takes a CancellationSignal.
            return db.query(sqLiteQuery, null as CancellationSignal?)
        }

        /**
         * Returns at once when x6.a_2.b reports true for e6.t_2. Each value is trimmed of leading
         * and trailing characters at or below a space, then processed by s6.F_2.N over e6.t_2.a.c.
         * New keys store that single result. Existing keys keep a comma-joined history that skips
         * a result already present. Afterwards the whole map is serialized with s6.F_2.G and an
         * e6.s_2 is handed to execute. Failures inside and outside that submission go to x6.a_2.a
         * with different targets.
         */
        fun flushEvents(userData: HashMap<String, String>) {
            if (x6.a_2.b(
                    e6.t_2::class.java
                )
            ) return
            try {
                if (!e6.t_2.c.get()) {
                    e6.t_2.a.b()
                }
                for ((rawKey, value) in userData) {
                    if (e6.t_2.e.containsKey(rawKey)) {
                        val oldValue: String? = e6.t_2.e[rawKey]
                        val array: Array<String> =
                            oldValue?.let {
                                Regex(",").split(it, 0)
                                    .toTypedArray()
                            } ?: arrayOf()
                        val set: MutableSet<String> =
                            LinkedHashSet(U9.F_2.P(array.size))
                        U9.m_2.I0(array, set)
                        val key: String =
                            s6.F_2.N(e6.t_2.a.c(rawKey, value.trim { it <= ' ' }))
                        if (set.contains(key)) continue
                        val sb: StringBuilder = StringBuilder()
                        // With no stored entries, the new entry stands alone. With five or more,
                        // entries 1 to 4 are kept and the new one is appended, so "a,b,c,d,e" plus
                        // f gives "b,c,d,e,f". With fewer than five, the new entry is appended to
                        // the stored string.
                        if (array.isEmpty()) {
                            sb.append(key)
                        } else if (array.size >= 5) {
                            // Drop the oldest entry and keep the latest ones.
                            for (i2 in 1 until 5) {
                                sb.append(array[i2])
                                sb.append(",")
                            }
                            sb.append(key)
                            set.remove(array[0])
                        } else {
                            sb.append(oldValue)
                            sb.append(",")
                            sb.append(key)
                        }
                        e6.t_2.e
                            .put(
                                rawKey,
                                sb.toString()
                            )
                    } else {
                        val key: String =
                            s6.F_2.N(e6.t_2.a.c(rawKey, value.trim { it <= ' ' }))
                        e6.t_2.e[rawKey] = key
                    }
                }
                val updateMap: String =
                    s6.F_2.G(e6.t_2.e)
                if (x6.a_2.b(
                        e6.t_2.a
                    )
                ) return
                try {
                    d6.p_2.c()
                        .execute(e6.s_2(updateMap))
                } catch (th: Throwable) {
                    x6.a_2.a(
                        th,
                        e6.t_2.a
                    )
                }
            } catch (th: Throwable) {
                x6.a_2.a(
                    th,
                    e6.t_2::class.java
                )
            }
        }

        /**
         * Each parameter has a slot in changed: adUnitId in 0xe, width in 0x70 and disabled in
         * 0x380. An empty slot is filled by asking the composer, giving the higher value 4, 32 or
         * 256 when it reports true and the lower value 2, 16 or 128 otherwise. A defaulted
         * parameter sets its slot to 6 or 0x180 instead. A defaulted width always records 16.
         */
        fun AdBanner(
            adUnitId: String,
            width: Int,
            isMonetizationDisabled: Boolean,
            composer: V.o_2,
            changed: Int,
            defaults: Int
        ) {
            composer.W(650136756)
            var adWidth = width
            var disabled = isMonetizationDisabled
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composer.g(adUnitId)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if ((defaults and 2) == 0 && composer.e(adWidth)) 32 else 16)
            }
            val defaultDisabled = defaults and 4
            if (defaultDisabled != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.h(disabled)) 256 else 128)
            }
            // 146 is 2 + 16 + 128, the lower value in every slot. Only that combination, together
            // with composer.B() returning true, takes the composer.P() branch and skips drawing.
            if ((dirty and 0x2db) == 146 && composer.B()) {
                composer.P()
            } else {
                composer.R()
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.P()
                } else {
                    // Defaults are applied only on this path. Width becomes -1 and disabled
                    // becomes false unless bit 1 of changed is set and composer.A() returns false.
                    if ((defaults and 2) != 0) {
                        adWidth = -1
                    }
                    if (defaultDisabled != 0) {
                        disabled = false
                    }
                }
                composer.u()
                // Nothing is drawn while d5.e_2.e holds false, yet the final scope assignment
                // still runs.
                if (d5.e_2.e.get()) {
                    val adViewRef = kotlin.jvm.internal.x_2()
                    val boxModifier = androidx.compose.foundation.layout.a_2.k(i0.i_2.a, 0.0f, 5.0f, 1)
                    composer.V(733328855)
                    val boxPolicy = C.q.c(i0.a_2.a, false, composer)
                    composer.V(-1323940314)
                    val boxKey = composer.P
                    val boxLocals = composer.p()
                    val nodeFactory = D0.i_2.b
                    val boxContent = d0_2.i(boxModifier)
                    // The steps below need composer.a to be a V.c_2. Otherwise V.p_2.H() runs and
                    // a NullPointerException is thrown.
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
                    V.p_2.W(composer, D0.i_2.e, boxPolicy)
                    V.p_2.W(composer, D0.i_2.d, boxLocals)
                    val setCompositeKey = D0.i_2.f
                    // L.i_2.q runs when composer.O is true or when composer.K() no longer equals
                    // the key read earlier.
                    if (composer.O || composer.K() != boxKey) {
                        L.i_2.q(boxKey, composer, boxKey, setCompositeKey)
                    }
                    boxContent.invoke(n0_2(composer), composer, 0)
                    composer.V(2058660585)
                    b1.k_2.b(b5.a_2(adViewRef, adUnitId, adWidth, disabled), null, null, Q(adViewRef, 6), null, composer, 0, 22)
                    L.i_2.s(composer, false, true, false, false)
                }
            }
            // The b5.b_2 receives adWidth and disabled after defaults were applied, together with
            // the raw changed and defaults.
            val scope = composer.v()
            if (scope != null) {
                scope.d = b5.b_2(disabled, adWidth, changed, adUnitId, defaults)
            }
        }

        /**
         * Slots in changed are onDismiss in 0x6, modifier in 0x30, properties in 0x180 and content
         * in 0xc00. Each is filled as in AdBanner, using values 4/2, 32/16, 256/128 and 2048/1024.
         * 1170 is 2 + 16 + 128 + 1024, the lower value in every slot, and only that combination
         * with composer.B() skips the body.
         */
        fun DialogContainer(
            onDismiss: ga.a_2<*>,
            modifier: i0.l_2,
            properties: c1.o_2,
            content: ga.n_2<*, *, *>,
            composer: V.o_2,
            changed: Int,
            defaults: Int
        ) {
            composer.W(-543157267)
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.i(onDismiss)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val defaultModifier = defaults and 2
            var currentModifier = modifier
            if (defaultModifier != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 32 else 16)
            }
            val defaultProperties = defaults and 4
            var currentProperties = properties
            if (defaultProperties != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(properties)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(content)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.B()) {
                composer.P()
            } else {
                if (defaultModifier != 0) {
                    currentModifier = i0.i_2.a
                }
                if (defaultProperties != 0) {
                    currentProperties = c1.o_2(0)
                }
                // The onDismiss slot is forwarded as-is. The properties slot is moved down three
                // bits into 0x70: a properties value of 256 becomes 32. 0x180 is always added.
                U9.F_2.d(onDismiss, currentProperties, d0.g_2.b(composer, -777289724, K.b_2(currentModifier, content)), composer,
                    (dirty and 0xe) or 0x180 or ((dirty shr 3) and 0x70), 0)
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = F.y_2(onDismiss, currentModifier, currentProperties, content, changed, defaults, 2)
            }
        }

        /**
         * The onClick slot is 0xe. The body is skipped only when (dirty and 0xb) equals 2 and
         * composer.B() returns true.
         */
        fun ContinueButton(onClick: ga.a_2<*>, composer: V.o_2, changed: Int) {
            composer.W(-460288455)
            val dirty: Int = if ((changed and 0xe) == 0) {
                (if (composer.i(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composer.B()) {
                composer.P()
            } else {
                // The onClick slot is shifted 15 bits into the 0x70000 range, so 4 becomes
                // 0x20000, and then combined with the fixed flags 0x6006.
                com.bumptech.glide.e_2.o(androidx.compose.foundation.layout.d_2.c(i0.i_2.a, 1.0f),
                    p8.C_2.I(R.string.continue_string, composer), false, 0L, P4.b_2.a, onClick, composer,
                    ((dirty shl 15) and 0x70000) or 0x6006, 12)
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = C4.b_2(onClick, changed, 7)
            }
        }

        /**
         * Uses the same single-slot check as ContinueButton. The text is drawn with a style built
         * from typography.j and W4.a_2.e, followed by the e6.m_2.s call with 4.0f.
         */
        fun SectionTitle(text: String, composer: V.o_2, changed: Int) {
            composer.W(-352668766)
            val dirty: Int = if ((changed and 0xe) == 0) {
                (if (composer.g(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composer.B()) {
                composer.P()
            } else {
                val typography = android.support.v4.media.session.b_2.O()
                val color = W4.a_2.e
                k1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    L0.D_2.a(typography.j, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer, dirty and 0xe, 0, 65534)
                e6.m_2.s(4.0f, composer, 6, 0)
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = G3.k_2(text, changed, 2)
            }
        }

        /**
         * Four slots are used: itemProvider in 0xe, stateHolder in 0x70, index in 0x380 and key in
         * 0x1c00. 1170 means every slot holds its lower value. stateHolder must be an f0.c_2, or
         * the cast throws ClassCastException.
         */
        fun LazyItemContent(
            itemProvider: F.u_2,
            stateHolder: Any?,
            index: Int,
            key: Any?,
            composer: V.o_2,
            changed: Int
        ) {
            composer.W(1439843069)
            var dirty: Int = if ((changed and 0xe) == 0) {
                (if (composer.g(itemProvider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(stateHolder)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.e(index)) 256 else 128)
            }
            val fullDirty = if ((changed and 0x1c00) == 0) dirty or (if (composer.g(key)) 2048 else 1024) else dirty
            if ((fullDirty and 0x16db) == 1170 && composer.B()) {
                composer.P()
            } else {
                (stateHolder as f0.c_2).a(key, d0.g_2.b(composer, 980966366, X_2(index, itemProvider, key)), composer, 568)
            }
            // The stored B0.c0_2 is given the same four arguments together with the original
            // changed value.
            val scope = composer.v()
            if (scope != null) {
                scope.d = B0.c0_2(itemProvider, stateHolder, index, key, changed)
            }
        }
    }
}
