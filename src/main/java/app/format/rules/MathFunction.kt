/*
 * Implements several unrelated callback and factory interfaces in one class, with digits choosing
 * the behaviour wherever it is read. For digits 0 to 9, toString names a math function,
 * onSetValues accepts the argument counts that function takes, and updateMeasuredChildren
 * evaluates it on a DoubleArray; construct instead uses 11 and 12 to pick an empty collection. The
 * remaining methods build a database open helper, adjust card shadow padding, turn a profile JSON
 * reply into a Profile and log failures, none of them reading digits. parseCall in the companion
 * splits a call name into a known prefix and a trailing decimal number.
 */
package app.format.rules

import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.text.TextPaint
import android.util.Log
import androidx.cardview.widget.CardView
import app.sqlite.FrameworkOpenHelper
import auth.PredicateEmitContinuation
import callbacks.OpenCallback
import card.BusinessViewModel
import com.facebook.Profile
import com.google.gson.internal.ObjectConstructor
import database.Configuration
import kinds.KnownPrefix
import kinds.PrefixMatch
import menu.Listener
import menu.Request
import names.FqName
import org.json.JSONObject
import shape.RoundRectDrawable
import shape.ShadowHelper
import social.GraphMeCallback
import social.ProfileManager
import social.RequestException
import sqlite.OpenHelperFactory
import sqlite.SqliteHelper
import java.util.TreeMap
import java.util.TreeSet
import kotlin.math.E
import kotlin.math.atan
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.sin
import kotlin.math.sqrt

class MathFunction(@JvmField val digits: Int) : CharacteristicFunction, ObjectConstructor<Any>, GraphMeCallback,
    PredicateEmitContinuation, Listener, OpenHelperFactory {

    /**
     * Reads the line spacing attributes and builds the text, fill and bitmap paints; none of the results are kept.
     */
    constructor(context: Context) : this(19) {
        // Delegating to this(19) sets digits to 19, which falls into the else branch of every
        // when: a sum for evaluation, any positive count accepted, a TreeMap from construct and
        // the default toString.
        val attributes = context.obtainStyledAttributes(
            null,
            intArrayOf(android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier), 0, 0
        )
        attributes.getDimensionPixelSize(0, 0)
        attributes.getFloat(1, 1.0f)
        attributes.recycle()
        // Converts 2 dp to pixels at the device density, for example 2 * 320 / 160 = 4 at 320 dpi,
        // then rounds.
        Math.round(context.resources.displayMetrics.densityDpi * 2.0f / 160.0f)
        val textPaint: Paint = TextPaint()
        textPaint.isAntiAlias = true
        textPaint.isSubpixelText = true
        val fillPaint = Paint()
        fillPaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL
        val bitmapPaint = Paint()
        bitmapPaint.isAntiAlias = true
        bitmapPaint.isFilterBitmap = true
    }

    companion object {
        /**
         * Returns [PrefixMatch] for call string, or `null` if not found.
         */
        @JvmStatic
        fun parseCall(call: String, packageFqName: FqName): PrefixMatch? {
            // first throws NoSuchElementException when no prefix has this package and a matching
            // start, and the catch leaves prefix null.
            var prefix: KnownPrefix? = null
            try {
                prefix = KnownPrefix.values().first { it.packageFqName == packageFqName && call.startsWith(it.classNamePrefix) }
            } catch (e: NoSuchElementException) {
                // fall through
            }
            if (prefix == null) {
                return null
            }
            // With a prefix "Fn", the call "Fn12" leaves "12", which folds to 12. "Fn" leaves an
            // empty string, so numberValue stays null and the result is null. "Fn1x" throws on 'x'
            // and also yields null.
            val numberString = call.substring(prefix.classNamePrefix.length)
            var numberValue: Int? = null
            if (numberString.isNotEmpty()) {
                try {
                    // Subtracting the code of '0' maps '0' to '9' onto 0 to 9; any other
                    // character, including a sign or space, falls outside that range and aborts
                    // the fold.
                    numberValue = numberString.fold(0) { value, char ->
                        val toAdd = char.code - '0'.code
                        if (toAdd in 0..9) value * 10 + toAdd else throw NumberFormatException()
                    }
                } catch (e: NumberFormatException) {
                    // fall through
                }
            }
            return numberValue?.let {
                PrefixMatch(prefix, it)
            }
        }

    }

    override fun onCompleted(request: Request?, flag: Boolean) {
        // do nothing
    }

    override fun getTokenName(): String = "refresh_access_token"

    override fun create(configuration: Configuration): SqliteHelper {
        // The fields are cast to nullable types, so absent values reach FrameworkOpenHelper as
        // null instead of failing at the cast.
        val name = configuration.name as String?
        val callback = configuration.callback as OpenCallback?
        val context = configuration.context as Context?
        val useNoBackup = configuration.useNoBackup
        return FrameworkOpenHelper(context, name, callback, useNoBackup)
    }

    override fun onError(exception: RequestException?) {
        Log.e("Profile", "Got unexpected exception: $exception")
    }

    override fun onOpenSubMenu(request: Request?): Boolean {
        return false
    }

    override fun onSetValues(outValues: Int): Boolean {
        // Returns whether multiplicity is an accepted argument count for the function that digits
        // selects, matching toString. For example, 5 (log) accepts 1 or 2, 3 and 7 take none, and
        // any digits above 8 accept any positive count.
        outValues.let { multiplicity ->
            when (digits) {
                0 -> return multiplicity == 1
                1 -> return multiplicity == 1
                2 -> return multiplicity == 1
                3 -> return multiplicity == 0
                4 -> return multiplicity == 1
                5 -> return multiplicity == 1 || multiplicity == 2
                6 -> return multiplicity == 2
                7 -> return multiplicity == 0
                8 -> return multiplicity == 1
                else -> return multiplicity > 0
            }
        }
    }

    fun setMaxElevation(delegate: BusinessViewModel, elevation: Float) {
        // Both casts assume the delegate holds a RoundRectDrawable background and a CardView.
        val background = delegate.background as RoundRectDrawable
        val cardView = delegate.cardView as CardView
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap
        // The values are copied and the bounds and drawing refreshed only when the elevation or
        // one of the two flags differs from what the drawable holds, so unchanged calls cause no
        // invalidation.
        if (elevation != background.padding || background.useCompatPadding != useCompatPadding ||
            background.preventCornerOverlap != preventCornerOverlap
        ) {
            background.padding = elevation
            background.useCompatPadding = useCompatPadding
            background.preventCornerOverlap = preventCornerOverlap
            background.updateBounds(null)
            background.invalidateSelf()
        }
        // Without compat padding the shadow adds no inset. Otherwise the padding comes from the
        // drawable values just stored and is rounded up, so a computed 4.2 becomes 5, and it is
        // applied equally to left and right, and to top and bottom.
        if (!cardView.useCompatPadding) {
            delegate.setShadowPadding(0, 0, 0, 0)
        } else {
            val drawable = delegate.background as RoundRectDrawable
            val padding = drawable.padding
            val radius = drawable.radius
            val horizontal = ceil(ShadowHelper.calculateHorizontalPadding(padding, radius, cardView.preventCornerOverlap)).toInt()
            val vertical = ceil(ShadowHelper.calculateVerticalPadding(padding, radius, cardView.preventCornerOverlap)).toInt()
            delegate.setShadowPadding(horizontal, vertical, horizontal, vertical)
        }
    }

    override fun getGrantType(): String = "ig_refresh_token"

    override fun updateMeasuredChildren(arguments: DoubleArray, activeSideSpan: Int): Double {
        // n is the count of arguments supplied, and only the log and sum branches read it. Because
        // sum reads indices 0 to n-1, n must not exceed arguments.size.
        activeSideSpan.let { n ->
            when (digits) {
                0 -> {
                    val x = arguments[0]
                    // For x = 1, r is 1 and i is 0, giving 2 * ln(1) = 0; any x below 1 makes the
                    // second root NaN.
                    var r = sqrt((x + 1) / 2)
                    val i = sqrt((x - 1) / 2)
                    // acosh(x) = 2 * ln(sqrt((x + 1) / 2) + sqrt((x - 1) / 2))
                    r += i
                    return ln(r) * 2
                }
                1 -> return atan(arguments[0])
                2 -> return ceil(arguments[0])
                3 -> return E
                4 -> return floor(arguments[0])
                // With one argument the base is 10, so log(100) = 2. With two, arguments[1] is the
                // base, so log(8, 2) = 3 up to rounding.
                5 -> if (n == 1) {
                    return ln(arguments[0]) / ln(10.0)
                } else {
                    return ln(arguments[0]) / ln(arguments[1])
                }
                // Kotlin's % on doubles keeps the sign of the dividend, so mod(-7, 3) is -1.0.
                6 -> return arguments[0] % arguments[1]
                7 -> {
                    return Math.random()
                }
                8 -> return sin(arguments[0])
                else -> {
                    // Sums only the first n arguments, so n = 3 over [1, 2, 3, 9] gives 6, and n =
                    // 0 gives 0.0.
                    var s = 0.0
                    for (i in 0 until n) {
                        s += arguments[i]
                    }
                    return s
                }
            }
        }
    }

    override fun onSuccess(json: JSONObject?) {
        val id: String? = json?.optString("id")
        // A null reply or id is logged and returns early without touching the current profile.
        if (json == null || id == null) {
            Log.w("Profile", "No user ID returned on Me request")
            return
        }
        val link = json.optString("link")
        // Passing null as the fallback makes a missing picture key yield null, so no Uri is built
        // for it.
        val picture = json.optString("profile_picture", null)
        val profile = Profile(
            id,
            json.optString("first_name"),
            json.optString("middle_name"),
            json.optString("last_name"),
            json.optString("name"),
            if (link != null) Uri.parse(link) else null,
            if (picture != null) Uri.parse(picture) else null
        )
        // The new profile replaces the current one held by the shared ProfileManager instance.
        ProfileManager.Companion.getInstance().setCurrentProfile(profile, true)
    }

    override fun construct(): Any {
        // 11 and 12 give a TreeSet and an ArrayList; every other value, including the function
        // codes 0 to 9, gives a TreeMap.
        return when (digits) {
            11 -> TreeSet<Any>()
            12 -> ArrayList<Any>()
            else -> TreeMap<Any, Any>()
        }
    }

    override fun toString(): String {
        // The names mirror the branches of updateMeasuredChildren and onSetValues, and digits
        // outside 0 to 9 fall back to the default Any.toString.
        return when (digits) {
            0 -> "acosh(x)"
            1 -> "atan(x)"
            2 -> "ceil(x)"
            3 -> "e()"
            4 -> "floor(x)"
            5 -> "log(x):log(x, y)"
            6 -> "mod(x, y)"
            7 -> "rand()"
            8 -> "sin(x)"
            9 -> "sum(x1, x2, ..., xn)"
            else -> {
                super.toString()
            }
        }
    }

}
