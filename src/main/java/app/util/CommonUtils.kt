/*
 * Holds a grab bag of static helpers in the companion of an abstract class, whose four abstract
 * members and no-op reset are left to subclasses. One group turns bytes into 0..255 short matrices
 * and cubes and back again, and the readers use the same order as the matching writers. Another
 * group parses path strings into PathNode arrays. The rest cover type-projection capture and scope
 * merging, Compose text defaults, theme alpha and dividers, suspend bridges that complete a
 * CompletableDeferred from billing callbacks or resume on lifecycle start, and color,
 * annotation-metadata and argument checks. No helper here reads or writes the companion fields
 * state and initialized.
 */
package app.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Path
import android.support.v4.media.session.b_2
import android.view.View
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.DefaultBackgroundColor
import androidx.compose.ui.text.DefaultColor
import androidx.compose.ui.text.DefaultFontSize
import androidx.compose.ui.text.DefaultLetterSpacing
import androidx.compose.ui.text.DefaultLineHeight
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.ColorStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavHostController
import arrays.copyShorts
import attrs.resolveAttribute
import attrs.resolveAttributeOrThrow
import billing.BillingCallable
import billing.BillingClientHandle
import billing.BillingResults
import billing.BillingRunnable
import billing.EventLog
import billing.PurchaseQuery
import billing.PurchasesBridge
import capture.CapturedConstructor
import capture.CapturedType
import capture.CapturingSubstitution
import classes.classIdOf
import co.garrebex.base.data.local.dto.client.ClientDto
import com.bumptech.glide.e_2
import com.google.android.gms.internal.play_billing.zzb
import app.ui.scaffold.AppScaffold
import common.JvmSignature
import composables.HorizontalSpace
import composables.VerticalSpace
import composables.collectState
import crypto.ByteSource
import descriptors.TypeParameter
import entries.Entry
import errors.CheckFailedException
import graphics.ColorMath
import graphics.PathNode
import header.AuxiliaryArgumentVisitor
import header.ClassHeader
import header.HeaderArgumentVisitor
import header.HeaderKind
import header.HeaderReader
import icons.Glyph
import icons.GlyphIcon
import icons.RegularGlyph
import icons.SolidGlyph
import identifiers.Identifier
import indexing.flatIndex
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import jvm.FieldSignature
import jvm.MetadataVersion
import jvm.MethodSignature
import jvm.decodeBytes
import keywords.Keywords
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.suspendCancellableCoroutine
import listeners.ResponseBridge
import loader.ArgumentVisitor
import loader.SignatureKey
import mathutil.mulAddScaled
import names.AnnotationNames
import observers.StartObserver
import onboarding.MessageDialogContent
import onboarding.OnboardingForm
import onboarding.OnboardingTopBar
import onboarding.OnboardingUiState
import onboarding.OnboardingViewModel
import onboarding.continueButtonContent
import reflected.ReflectedClass
import scopes.ChainedScope
import scopes.EmptyScope
import scopes.Scope
import scopes.WrappedScope
import scopeutils.nonEmptyScopes
import shared.AppDialog
import shared.AppText
import shared.formatMessage
import shared.visitAnnotationArguments
import storage.LockStorage
import text.RegexMatch
import theme.AppColors
import types.IndexedSubstitution
import types.LazyType
import types.Projection
import types.ProjectionImpl
import types.Substitution
import types.TypeAttributes
import types.TypeRef
import ui.composedClickable
import ui.plainClickable
import ui.scaledDp
import ui.scaledSp
import java.util.regex.Matcher
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import android.graphics.Color as AndroidColor

/**
 * Subclasses supply the entry predicate, the two range predicates and count; reset does nothing
 * unless overridden.
 */
abstract class CommonUtils {

    open fun reset() {}

    abstract fun accepts(entry: Entry): Boolean

    /**
     * Both range predicates take the same from/to bounds and two LongArray operands.
     * matchesBounded takes a Long limit in place of mode, and how either one is interpreted is
     * left to implementations.
     */
    abstract fun matches(from: Int, to: Int, mode: Int, left: LongArray, right: LongArray): Boolean

    abstract fun matchesBounded(from: Int, to: Int, left: LongArray, right: LongArray, limit: Long): Boolean

    abstract fun count(): Int

    companion object {
        @JvmField
        var state: UtilsState? = null

        @JvmField
        var initialized = false

        /**
         * Reads rows*columns random bytes in column-major order: for rows 2 and columns 3, byte 3
         * lands in matrix[1][1] (column 1 times 2 rows plus row 1). Masking with 255 keeps every
         * value in 0..255 instead of letting bytes above 127 turn negative. flattenMatrix writes
         * the same layout.
         */
        @JvmStatic
        fun randomShortMatrix(random: ByteSource, rows: Int, columns: Int): Array<ShortArray> {
            val bytes = ByteArray(rows * columns)
            random.nextBytes(bytes)
            val matrix = Array(rows) { ShortArray(columns) }
            for (column in 0 until columns) {
                for (row in 0 until rows) {
                    matrix[row][column] = (bytes[column * rows + row].toInt() and 255).toShort()
                }
            }
            return matrix
        }

        /**
         * Draws one byte per cell, looping row, then column, then layer, so consecutive bytes fill
         * the same cell across layers. With upperTriangular set, cells with row > column are
         * skipped and stay 0.
         */
        @JvmStatic
        fun randomShortCube(random: ByteSource, depth: Int, height: Int, width: Int, upperTriangular: Boolean): Array<Array<ShortArray>> {
            val bytes = if (upperTriangular) {
                // The triangular size assumes square layers: height 3 gives (4*3)/2 = 6 cells per
                // layer, times depth. The loop consumes exactly that many bytes only when width
                // equals height.
                ByteArray((height + 1) * height / 2 * depth)
            } else {
                ByteArray(depth * height * width)
            }
            random.nextBytes(bytes)
            val cube = Array(depth) { Array(height) { ShortArray(width) } }
            var index = 0
            for (row in 0 until height) {
                for (column in 0 until width) {
                    for (layer in 0 until depth) {
                        if (!upperTriangular || row <= column) {
                            cube[layer][row][column] = (bytes[index].toInt() and 255).toShort()
                            index++
                        }
                    }
                }
            }
            return cube
        }

        /**
         * Puts val1's raw IEEE bits in the high 32 bits and val2's in the low 32. The mask stops
         * val2's sign extension from filling the high half; for example, -1.0f has raw bits
         * 0xBF800000, which would otherwise widen to all ones on top.
         */
        @JvmStatic
        fun packFloatsToLong(val1: Float, val2: Float): Long {
            return (val1.toRawBits().toLong() shl 32) or (val2.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        /**
         * Splits the string at command letters into PathNode(letter, args) entries: "M1,2L3-4z"
         * yields M[1,2], L[3,-4] and z[]. start sits on the current command letter while end scans
         * to the next one, and the trimmed slice between them is parsed.
         */
        @JvmStatic
        fun parsePathNodes(pathData: String): Array<PathNode> {
            val list = ArrayList<PathNode>()
            val n = pathData.length
            var start = 0
            var end = 1

            while (end < n) {
                // Advance to the next command letter; 'e'/'E' belong to exponents.
                while (end < n) {
                    val c = pathData[end]
                    val isCmd =
                        ((c - 'Z') * (c - 'A') <= 0) || ((c - 'z') * (c - 'a') <= 0)
                    if (isCmd && c != 'e' && c != 'E') break
                    end++
                }

                val str = pathData.substring(start, end).trim()
                if (str.isNotEmpty()) {
                    val vals: FloatArray = when {
                        // A close command carries no numbers, so its text is not parsed.
                        str[0] == 'z' || str[0] == 'Z' -> FloatArray(0)

                        else -> try {
                            // str.length is an upper bound on how many numbers can appear, since
                            // each needs at least one character; copyFloatArray trims the array to
                            // count at the end.
                            val floats = FloatArray(str.length)
                            var count = 0
                            // Starts at 1 to skip the command letter at index 0.
                            var startFloat = 1
                            val length = str.length
                            while (startFloat < length) {
                                var output = false
                                var isExponent = false
                                var foundDot = false
                                var foundSep = false
                                var endFloat = startFloat
                                while (endFloat < str.length) {
                                    when (str[endFloat]) {
                                        ' ', ',' -> {
                                            isExponent = false
                                            foundSep = true
                                        }
                                        '.' -> {
                                            // A second dot ends the current number without a
                                            // separator: ".5.5" yields 0.5 and 0.5. output keeps
                                            // the dot as the first character of the next number.
                                            isExponent = false
                                            if (!foundDot) {
                                                foundDot = true
                                            } else {
                                                foundSep = true
                                                output = true
                                            }
                                        }
                                        '-' -> {
                                            // A minus sign after digits starts a new number, as in
                                            // "3-4". Right after an exponent marker it does not,
                                            // so "1e-5" stays one number.
                                            if (endFloat != startFloat && !isExponent) {
                                                foundSep = true
                                                output = true
                                            }
                                            isExponent = false
                                        }
                                        'E', 'e' -> { isExponent = true }
                                        else -> { isExponent = false }
                                    }
                                    if (foundSep) break
                                    endFloat++
                                }
                                // Empty slices, such as the gap between the comma and space in "1,
                                // 2", add nothing.
                                if (startFloat < endFloat) {
                                    val sub = str.substring(startFloat, endFloat)
                                    floats[count++] = sub.toFloat()
                                }
                                // When output is set, the character that split the numbers belongs
                                // to the next number and is not skipped. After a space or comma,
                                // the index moves past it.
                                startFloat = if (output) endFloat else endFloat + 1
                            }
                            copyFloatArray(floats, count)
                        } catch (e: NumberFormatException) {
                            throw RuntimeException("error in parsing \"$str\"", e)
                        }
                    }

                    list.add(PathNode(str[0], vals))
                }

                // The next segment starts at the letter just found, and end moves past it so the
                // inner scan cannot stop on that same letter again.
                start = end
                end++
            }

            // A lone final letter at index n-1 is never parsed by the loop, because end already
            // equals n after the last step. It is added here with no arguments, like the trailing
            // z in the example above.
            if (end - start == 1 && start < n) {
                list.add(PathNode(pathData[start], FloatArray(0)))
            }

            return list.toTypedArray()
        }

        /**
         * Parsing happens outside the try, so parse errors keep their segment-only message. Errors
         * thrown while replaying the nodes into the new Path are rethrown with the whole path
         * string.
         */
        @JvmStatic
        fun createPath(pathData: String): Path {
            val path = Path()
            val nodes = parsePathNodes(pathData)
            try {
                PathNode.applyTo(nodes, path)
                return path
            } catch (e: RuntimeException) {
                throw RuntimeException("Error in parsing $pathData", e)
            }
        }

        /**
         * Methods key as name followed by descriptor; fields put '#' between the two. So name "x"
         * with descriptor "I" gives "xI" for a method and "x#I" for a field. The when has no else
         * branch, which the compiler accepts only if these two subtypes cover JvmSignature.
         */
        @JvmStatic
        fun memberSignatureOf(signature: JvmSignature): SignatureKey = when (signature) {
            is MethodSignature -> SignatureKey(signature.name + signature.desc)
            is FieldSignature -> SignatureKey(signature.name + "#" + signature.desc)
        }

        /**
         * Writes data[k][i][j] in the same row, column, layer order that randomShortCube and
         * fillShortCube read. Only the low 8 bits of each short are kept. Sizes come from data[0]
         * and data[0][0], so data must be non-empty and rectangular. With flag set, only cells
         * with row <= column are written, and the buffer size assumes the second and third
         * dimensions are equal.
         */
        @JvmStatic
        fun flattenCube(data: Array<Array<ShortArray>>, flag: Boolean): ByteArray {
            val firstDim = data.size
            val secondDim = data[0].size
            val thirdDim = data[0][0].size
            val byteArray: ByteArray = if (flag) {
                ByteArray((secondDim + 1) * secondDim / 2 * firstDim)
            } else {
                ByteArray(firstDim * secondDim * thirdDim)
            }
            var index = 0
            for (i in 0 until secondDim) {
                for (j in 0 until thirdDim) {
                    for (k in 0 until firstDim) {
                        run {
                            if (!flag || i <= j) {
                                byteArray[index] = data[k][i][j].toByte()
                                ++index
                            }
                        }
                    }
                }
            }
            return byteArray
        }

        /**
         * Gives 1.0 when the content contrasts with the theme background and 0.87 otherwise;
         * pickByTheme decides which case applies.
         */
        @JvmStatic
        @Composable
        fun getHighEmphasisAlpha(): Float {
            return pickByTheme(highContrastValue = 1.0f, lowContrastValue = 0.87f)
        }

        /**
         * Dot-joins the escaped names. The separator is added only once the builder has content,
         * so an empty list gives an empty string.
         */
        @JvmStatic
        fun joinEscapedNames(names: List<Identifier>): String {
            val sb = StringBuilder()
            for (name in names) {
                if (sb.isNotEmpty()) {
                    sb.append(".")
                }
                sb.append(escapeName(name))
            }
            return sb.toString()
        }

        /**
         * Returns the name bare only when it is absent from Keywords.all and every character is a
         * letter, digit or underscore. Otherwise it wraps the name in backticks, so "my-name"
         * becomes `my-name`. An empty name that is not a keyword comes back empty, because the
         * loop ends at once.
         */
        @JvmStatic
        fun escapeName(name: Identifier): String {
            val s = name.asString()
            if (!Keywords.all.contains(s)) {
                var i = 0
                while (true) {
                    if (i >= s.length) {
                        return name.asString()
                    }
                    val c = s[i]
                    if (!(Character.isLetterOrDigit(c) || c == '_')) {
                        break
                    }
                    i++
                }
            }
            return "`${name.asString()}`"
        }

        /**
         * Both branches yield 0.38, so the theme does not change the result.
         */
        @JvmStatic
        @Composable
        fun getDisabledAlpha(): Float {
            return pickByTheme(highContrastValue = 0.38f, lowContrastValue = 0.38f)
        }

        /**
         * Overwrites the matrix in column-major order from buffer, masking each byte to 0..255,
         * with positions computed by flatIndex. Returns rows*columns, the number of cells written.
         */
        @JvmStatic
        fun fillShortMatrix(matrix: Array<ShortArray>, buffer: ByteArray, offset: Int): Int {
            val rows = matrix.size
            val columns = matrix[0].size
            for (column in 0 until columns) {
                for (row in 0 until rows) {
                    matrix[row][column] = (buffer[flatIndex(column, rows, offset, row)].toInt() and 0xFF).toShort()
                }
            }
            return rows * columns
        }

        /**
         * Reads buffer from offset in the row, column, layer order that flattenCube writes,
         * skipping cells with row > column when flag is set. Returns the count of bytes consumed,
         * not counting offset: 6 per layer for a triangular 3x3 layer.
         */
        @JvmStatic
        fun fillShortCube(source: Array<Array<ShortArray>>, buffer: ByteArray, offset: Int, flag: Boolean): Int {
            val depth = source.size
            val height = source[0].size
            val width = source[0][0].size

            var index = 0
            for (i in 0 until height) {
                for (j in 0 until width) {
                    for (k in 0 until depth) {
                        if (!flag || i <= j) {
                            source[k][i][j] = (buffer[index + offset].toInt() and 0xFF).toShort()
                            index++
                        }
                    }
                }
            }
            return index
        }

        /**
         * Gives 0.74 when the content contrasts with the theme background and 0.6 otherwise.
         */
        @JvmStatic
        @Composable
        fun getMediumEmphasisAlpha(): Float {
            return pickByTheme(highContrastValue = 0.74f, lowContrastValue = 0.6f)
        }

        /**
         * Builds fresh outer and middle arrays and fills every slot with copyShorts of the
         * matching source row. The row count per layer is taken from cube[0], so all layers must
         * have the same height.
         */
        @JvmStatic
        fun deepCopyCube(cube: Array<Array<ShortArray>>): Array<Array<ShortArray?>> {
            val depth = cube.size
            val height = cube[0].size

            val newCube = Array(depth) { arrayOfNulls<ShortArray>(height) }
            for (i in cube.indices) {
                for (j in 0 until cube[0].size) {
                    newCube[i][j] = copyShorts(cube[i][j])
                }
            }

            return newCube
        }

        /**
         * Collects each type's member scope and keeps what nonEmptyScopes returns. The count then
         * picks the result: none gives EmptyScope.instance, one is returned as is, and two or more
         * are chained under message. Only the chained case is wrapped in WrappedScope.
         */
        @JvmStatic
        fun combineTypes(message: String, types: Collection<TypeRef>): Scope {
            val scopeList = ArrayList<Scope>(types.size)
            for (type in types) {
                scopeList.add(type.memberScope())
            }
            val nonEmpty = nonEmptyScopes(scopeList)

            val scope = when (nonEmpty.size) {
                0 -> EmptyScope.instance
                1 -> nonEmpty[0]
                else -> ChainedScope(message, nonEmpty.toArray(arrayOfNulls<Scope>(0)))
            }
            if (nonEmpty.size <= 1) {
                return scope
            }
            return WrappedScope(scope)
        }

        /**
         * Leaves the projection unchanged when parameter is null or the kind is 1. When the
         * parameter's variance equals the kind, the same type is rewrapped in a plain
         * ProjectionImpl, through a LazyType for star projections. Any other kind becomes a
         * CapturedType built around the original projection.
         */
        @JvmStatic
        fun projectIfVariant(projection: Projection, parameter: TypeParameter?): Projection {
            if (parameter != null && projection.kind() != 1) {
                if (parameter.variance == projection.kind()) {
                    return if (projection.isStar()) {
                        ProjectionImpl(LazyType(LockStorage.NO_LOCKS) { projection.type() })
                    } else {
                        ProjectionImpl(projection.type())
                    }
                }
                val constructor = CapturedConstructor(projection)
                return ProjectionImpl(CapturedType(projection, constructor, false, TypeAttributes.empty))
            }
            return projection
        }

        /**
         * Returns a copy of style in which every unspecified span and paragraph attribute gets a
         * concrete default. Attributes that are already set pass through unchanged.
         */
        @JvmStatic
        fun resolveTextDefaults(style: TextStyle, direction: LayoutDirection): TextStyle {
            val spanStyle = style.spanStyle
            var foreground = spanStyle.textForegroundStyle
            // With no foreground, DefaultColor is used unless it is itself Unspecified.
            if (foreground == TextForegroundStyle.Unspecified) {
                foreground = if (DefaultColor != Color.Unspecified) {
                    ColorStyle(DefaultColor)
                } else {
                    TextForegroundStyle.Unspecified
                }
            }
            val fontSize = if (spanStyle.fontSize.isUnspecified) DefaultFontSize else spanStyle.fontSize
            val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
            // A missing fontStyle, fontSynthesis or baselineShift becomes the raw value 0, 1 or
            // 0.0f, wrapped in its inline type.
            val fontStyle = FontStyle(spanStyle.fontStyle?.value ?: 0)
            val fontSynthesis = FontSynthesis(spanStyle.fontSynthesis?.value ?: 1)
            val fontFamily = spanStyle.fontFamily ?: FontFamily.Default
            val fontFeatureSettings = spanStyle.fontFeatureSettings ?: ""
            val letterSpacing =
                if (spanStyle.letterSpacing.isUnspecified) DefaultLetterSpacing else spanStyle.letterSpacing
            val baselineShift = BaselineShift(spanStyle.baselineShift?.multiplier ?: 0.0f)
            val geometricTransform = spanStyle.textGeometricTransform ?: TextGeometricTransform.None
            val localeList = spanStyle.localeList ?: LocaleList.current
            val background =
                if (spanStyle.background == Color.Unspecified) DefaultBackgroundColor else spanStyle.background
            val decoration = spanStyle.textDecoration ?: TextDecoration.None
            val shadow = spanStyle.shadow ?: Shadow.None
            val drawStyle = spanStyle.drawStyle ?: Fill
            val resolvedSpan = SpanStyle(
                foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
                letterSpacing, baselineShift, geometricTransform, localeList, background, decoration, shadow,
                spanStyle.platformStyle, drawStyle
            )

            val paragraph = style.paragraphStyle
            val textAlign = if (paragraph.textAlign == TextAlign.Unspecified) TextAlign.Start else paragraph.textAlign
            // Content and Unspecified are pinned using the layout direction. In an Rtl layout,
            // Content becomes ContentOrRtl and Unspecified becomes Rtl. Explicit directions are
            // kept.
            val textDirection = when (paragraph.textDirection) {
                TextDirection.Content -> when (direction) {
                    LayoutDirection.Ltr -> TextDirection.ContentOrLtr
                    LayoutDirection.Rtl -> TextDirection.ContentOrRtl
                }
                TextDirection.Unspecified -> when (direction) {
                    LayoutDirection.Ltr -> TextDirection.Ltr
                    LayoutDirection.Rtl -> TextDirection.Rtl
                }
                else -> paragraph.textDirection
            }
            val lineHeight = if (paragraph.lineHeight.isUnspecified) DefaultLineHeight else paragraph.lineHeight
            val textIndent = paragraph.textIndent ?: TextIndent.None
            val lineBreak = if (paragraph.lineBreak == LineBreak.Unspecified) LineBreak.Simple else paragraph.lineBreak
            val hyphens = if (paragraph.hyphens == Hyphens.Unspecified) Hyphens.None else paragraph.hyphens
            val textMotion = paragraph.textMotion ?: TextMotion.Static
            // platformStyle and lineHeightStyle are copied as they are, with no default applied.
            val resolvedParagraph = ParagraphStyle(
                textAlign, textDirection, lineHeight, textIndent, paragraph.platformStyle,
                paragraph.lineHeightStyle, lineBreak, hyphens, textMotion
            )
            return TextStyle(resolvedSpan, resolvedParagraph, style.platformStyle)
        }

        /**
         * Folds renderings of a lower and an upper bound into one string. After each prefix is
         * removed, the bases must be equal or differ only by nullability. For example, lower
         * "a.Foo" with prefix "a." and upper "b.Foo?" with prefix "b.", folded under "c.", give
         * "c.Foo!". Either prefix missing, or any other difference, yields null.
         */
        @JvmStatic
        fun renderFlexibleType(lowerRendered: String, lowerPrefix: String, upperRendered: String, upperPrefix: String, foldedPrefix: String): String? {
            if (!lowerRendered.startsWith(lowerPrefix) || !upperRendered.startsWith(upperPrefix)) {
                return null
            }

            val lowerBase = lowerRendered.substring(lowerPrefix.length)
            val upperBase = upperRendered.substring(upperPrefix.length)
            val result = "$foldedPrefix$lowerBase"

            return when {
                lowerBase == upperBase -> result
                isNullableOf(lowerBase, upperBase) -> "$result!"
                else -> null
            }
        }

        /**
         * True when upper with every '?' removed equals lower, or upper is lower plus "?", or
         * upper is "(lower)?". For example, lower "(A) -> B" and upper "((A) -> B)?" pass through
         * the parenthesized form only.
         */
        @JvmStatic
        fun isNullableOf(lower: String, upper: String): Boolean {
            if (lower != upper.replace("?", "")) {
                if ((!upper.endsWith("?") || lower + "?" != upper) && "($lower)?" != upper) {
                    return false
                }
            }
            return true
        }

        /**
         * Uses the resolved attribute's resource id to load a color when it is non-zero, and
         * otherwise the attribute's raw data. The fallback applies only when resolveAttribute
         * returns null.
         */
        @JvmStatic
        fun resolveColorAttr(ctx: Context, attrRes: Int, fallback: Int): Int {
            return resolveAttribute(ctx, attrRes)?.let {
                val id = it.resourceId
                if (id != 0) ContextCompat.getColor(ctx, id) else it.data
            } ?: fallback
        }

        /**
         * await returns only once something calls onResult on response. A client that is not
         * ready, or lacks product-details support, gets a logged error result and an empty list at
         * once. Otherwise the query is submitted with a 30000 ms limit, a BillingRunnable and the
         * client's callback handler, all sharing the same response. A null task means submission
         * failed and is reported as a connection error.
         */
        @JvmStatic
        suspend fun queryProductDetails(client: BillingClientHandle, params: ResponseBridge): Any? {
            val deferred = CompletableDeferred<Any?>()
            val response = ResponseBridge(2, false).also {
                it.deferred = deferred
            }

            when {
                !client.isReady() -> {
                    val result = BillingResults.notReady
                    client.logEvent(EventLog.build(2, 7, result))
                    response.onResult(result, ArrayList())
                }
                !client.productDetailsSupported -> {
                    zzb.zzk("BillingClient", "Querying product details is not supported.")
                    val result = BillingResults.unsupported
                    client.logEvent(EventLog.build(20, 7, result))
                    response.onResult(result, ArrayList())
                }
                else -> {
                    val task = client.submit(
                        BillingCallable(client, params, response, 1),
                        30_000L,
                        BillingRunnable(client, response, 3),
                        client.callbackHandler()
                    )
                    if (task == null) {
                        val result = client.connectionError()
                        client.logEvent(EventLog.build(25, 7, result))
                        response.onResult(result, ArrayList())
                    }
                }
            }

            return deferred.await()
        }

        /**
         * Turns the callback-style queryPurchasesAsync into a suspend call. The PurchasesBridge
         * holds the deferred, and this returns whatever the bridge completes it with. If the
         * callback never fires, the caller stays suspended.
         */
        @JvmStatic
        suspend fun queryPurchases(client: BillingClientHandle, params: PurchaseQuery): Any? {
            val deferred = CompletableDeferred<Any?>()
            val callback = PurchasesBridge().apply { this.deferred = deferred }
            client.queryPurchasesAsync(params.productType, callback)
            return deferred.await()
        }

        /**
         * For an IndexedSubstitution, each argument is paired with its parameter and passed
         * through projectIfVariant. zip stops at the shorter of the two, so unpaired items get no
         * projection. Any other substitution is wrapped in CapturingSubstitution.
         */
        @JvmStatic
        fun captureSubstitution(substitution: Substitution): Substitution =
            when (substitution) {
                is IndexedSubstitution -> {
                    val arguments = substitution.arguments
                    val parameters = substitution.parameters

                    val projections = arguments.zip(parameters).map { (argument, parameter) ->
                        projectIfVariant(argument, parameter)
                    }

                    IndexedSubstitution(parameters, projections.toTypedArray(), true)
                }
                else -> CapturingSubstitution(substitution, true)
            }

        @JvmStatic
        fun fontFamilyOf(vararg fonts: Font): FontListFontFamily {
            return FontListFontFamily(fonts.asList())
        }

        /**
         * The canvas is exactly thickness tall, and the line runs through its vertical middle.
         * Because a stroke is centred on its path, the line fills the box from top to bottom.
         */
        @Composable
        @JvmStatic
        fun divider(
            modifier: Modifier = Modifier,
            thickness: Dp = DividerDefaults.Thickness,
            color: Color = DividerDefaults.color
        ) {
            Canvas(modifier.fillMaxWidth(1.0f).height(thickness)) {
                drawLine(
                    color = color,
                    strokeWidth = thickness.toPx(),
                    start = Offset(0f, thickness.toPx() / 2),
                    end = Offset(size.width, thickness.toPx() / 2)
                )
            }
        }

        /**
         * The same as divider turned a quarter turn: the canvas fills the available height, and
         * the stroke runs down its horizontal centre.
         */
        @Composable
        @JvmStatic
        fun verticalDivider(
            modifier: Modifier = Modifier,
            thickness: Dp = DividerDefaults.Thickness,
            color: Color = DividerDefaults.color
        ) {
            Canvas(modifier.fillMaxHeight().width(thickness)) {
                drawLine(
                    color = color,
                    strokeWidth = thickness.toPx(),
                    start = Offset(thickness.toPx() / 2, 0f),
                    end = Offset(thickness.toPx() / 2, size.height)
                )
            }
        }

        // Picks the high-contrast value when content color contrasts with the theme background.
        @Composable
        @JvmStatic
        fun pickByTheme(highContrastValue: Float, lowContrastValue: Float): Float {
            val contentColor = LocalContentColor.current
            // On a light theme, content with luminance of 0.5 or more counts as low contrast; on a
            // dark theme, content with luminance of 0.5 or less does. So white content (luminance
            // 1.0) on a light theme selects lowContrastValue.
            val lowContrast = if (MaterialTheme.colors.isLight) {
                !(contentColor.luminance() < 0.5)
            } else {
                !(contentColor.luminance() > 0.5)
            }
            return if (lowContrast) lowContrastValue else highContrastValue
        }

        // True when the summed gaps between consecutive nodes are wider than they are tall.
        @JvmStatic
        fun isSpreadCompact(nodes: ArrayList<SemanticsNode>): Boolean {
            // Fewer than two nodes returns true without measuring anything.
            if (nodes.size < 2) return true

            // Each pair of neighbours adds its absolute centre offsets. reduce needs at least one
            // delta, which the size check above guarantees. Centres (0,0), (10,2) and (20,0) sum
            // to (20,4), so the result is true.
            val deltas = nodes.zipWithNext { previous, current ->
                val previousCenter = previous.boundsInRoot.center
                val currentCenter = current.boundsInRoot.center
                Offset(
                    abs(previousCenter.x - currentCenter.x),
                    abs(previousCenter.y - currentCenter.y)
                )
            }

            val maxSpread = deltas.reduce { acc, next -> acc + next }

            return maxSpread.y < maxSpread.x
        }

        /**
         * formatMessage runs only when the condition fails, so a passing check costs no string
         * formatting.
         */
        @JvmStatic
        fun requireCondition(message: String, condition: Boolean, arg: Any?) {
            if (!condition) {
                throw CheckFailedException(formatMessage(message, arg))
            }
        }

        @Composable
        @JvmStatic
        fun showDismissibleDialog(message: String, onDismiss: () -> Unit) {
            // The same onDismiss handles both the dialog's own dismiss request and the message
            // content's dismissal.
            AppDialog({ onDismiss() }) {
                MessageDialogContent(message, onDismiss)
            }
        }

        /**
         * Like resolveColorAttr but with no fallback: resolveAttributeOrThrow is given the view's
         * canonical class name. A non-zero resource id is loaded as a color; otherwise the raw
         * data is returned.
         */
        @JvmStatic
        fun resolveViewColor(view: View, attrResId: Int): Int {
            val context = view.context
            val typedValue =
                resolveAttributeOrThrow(view.context, attrResId, view.javaClass.canonicalName)
            val resourceId = typedValue.resourceId
            return if (resourceId != 0) ContextCompat.getColor(
                context,
                resourceId
            ) else typedValue.data
        }

        @JvmStatic
        fun deepCopyMatrix(matrix: Array<ShortArray>): Array<ShortArray> {
            val copy = Array(matrix.size) { i ->
                copyShorts(matrix[i])
            }
            return copy
        }

        /**
         * Writes straight to System.err with an "SLF4J: " prefix, without going through any
         * logger.
         */
        @JvmStatic
        fun logSlf4jWarning(warningMessage: String) {
            System.err.println("SLF4J: $warningMessage")
        }

        /**
         * Prints the message and a marker line to System.err. printStackTrace with no argument
         * also writes to standard error, so all three outputs share one stream.
         */
        @JvmStatic
        fun logSlf4jError(message: String, error: Throwable) {
            val err = System.err
            err.println(message)
            err.println("Reported exception:")
            error.printStackTrace()
        }

        /**
         * Converts the RGB channels to linear sRGB, then to CIE XYZ with the sRGB matrix. It calls
         * the color light when Y divided by 100 exceeds 0.5. Alpha is ignored, and 0 returns false
         * before any math. The XYZ values are also written into the reusable ColorMath.tempXyz
         * buffer.
         */
        @JvmStatic
        fun isColorLight(color: Int): Boolean {
            if (color == 0) return false

            val tempXyz = ColorMath.tempXyz.get() ?: DoubleArray(3).also { ColorMath.tempXyz.set(it) }
            val red = AndroidColor.red(color)
            val green = AndroidColor.green(color)
            val blue = AndroidColor.blue(color)

            if (tempXyz.size != 3) {
                throw IllegalArgumentException("outXyz must have a length of 3.")
            }

            val normalizedRed = red / 255.0
            val normalizedGreen = green / 255.0
            val normalizedBlue = blue / 255.0
            // The sRGB transfer curve: channels below 0.04045 are divided by 12.92, and the rest
            // use the 2.4 power. For example, 128/255 ≈ 0.502 becomes about 0.216.
            val adjustedRed =
                if (normalizedRed < 0.04045) normalizedRed / 12.92 else ((normalizedRed + 0.055) / 1.055).pow(2.4)
            val adjustedGreen =
                if (normalizedGreen < 0.04045) normalizedGreen / 12.92 else ((normalizedGreen + 0.055) / 1.055).pow(2.4)
            val adjustedBlue =
                if (normalizedBlue < 0.04045) normalizedBlue / 12.92 else ((normalizedBlue + 0.055) / 1.055).pow(2.4)
            val x =
                mulAddScaled(adjustedBlue, 0.1805, (adjustedGreen * 0.3576) + (adjustedRed * 0.4124), 100.0)
            val y =
                mulAddScaled(adjustedBlue, 0.0722, (adjustedGreen * 0.7152) + (adjustedRed * 0.2126), 100.0)
            val z =
                mulAddScaled(adjustedBlue, 0.9505, (adjustedGreen * 0.1192) + (adjustedRed * 0.0193), 100.0)
            tempXyz[0] = x
            tempXyz[1] = y
            tempXyz[2] = z

            return y / 100.0 > 0.5
        }

        /**
         * Matcher.find(int) resets the matcher before searching from index from. No match gives
         * null; otherwise the matcher's current state is wrapped together with sequence.
         */
        @JvmStatic
        fun findMatchResult(matcher: Matcher, from: Int, sequence: CharSequence): RegexMatch? {
            return if (!matcher.find(from)) {
                null
            } else {
                RegexMatch(matcher, sequence)
            }
        }

        /**
         * Column-major, the layout randomShortMatrix reads: element [row][column] goes to
         * bytes[row + column * rows], keeping only its low 8 bits.
         */
        @JvmStatic
        fun flattenMatrix(matrix: Array<ShortArray>): ByteArray {
            val bytes = ByteArray(matrix.size * matrix[0].size)
            val columns = matrix[0].size
            for (column in 0 until columns) {
                val rows = matrix.size
                for (row in 0 until rows) {
                    bytes[row + column * matrix.size] = matrix[row][column].toByte()
                }
            }
            return bytes
        }

        /**
         * Walks the class's declared annotations and lets a visitor fill a fresh HeaderReader. The
         * visitor comes from the metadata annotation, the auxiliary one, or a kind-specific
         * annotation found in kindsByClassId. A ClassHeader is built only if both a kind and a
         * metadata version were collected; otherwise, for example when none of these annotations
         * is present, the result is null.
         */
        @JvmStatic
        fun readAnnotationMetadata(klass: Class<*>): ReflectedClass? {
            val reader = HeaderReader()
            reader.metadataVersion = null
            reader.extraString = null
            reader.extraInt = 0
            reader.data = null
            reader.strings = null
            reader.incompatibleData = null
            reader.kind = null
            reader.serializedBytes = null

            for (annotation in klass.declaredAnnotations) {
                val annotationClass = annotation.annotationClass.java
                val classId = classIdOf(annotationClass)
                val fqName = classId.asSingleFqName()
                val visitor: ArgumentVisitor? = when {
                    fqName == AnnotationNames.metadata -> HeaderArgumentVisitor(reader, 0)
                    fqName == AnnotationNames.auxiliary -> AuxiliaryArgumentVisitor(reader, 4)
                    // The kind lookup runs only while reader.kind is still null, so the first
                    // matching annotation decides the kind. It is skipped entirely when
                    // HeaderReader.ignoreOldMetadata is set.
                    !HeaderReader.ignoreOldMetadata && reader.kind == null -> {
                        val kind = HeaderReader.kindsByClassId[classId]
                        if (kind != null) {
                            reader.kind = kind
                            HeaderArgumentVisitor(reader, 1)
                        } else {
                            null
                        }
                    }
                    else -> null
                }
                if (visitor != null) {
                    visitAnnotationArguments(visitor, annotation, annotationClass)
                }
            }
            val current = MetadataVersion.current

            val header: ClassHeader? = run {
                if (reader.kind != null && reader.metadataVersion != null) {
                    val version = MetadataVersion(reader.metadataVersion, (reader.extraInt and 8) != 0)
                    if (!version.isCompatibleWith(current)) {
                        // Incompatible metadata is kept aside instead of being read.
                        reader.incompatibleData = reader.data
                        reader.data = null
                    } else {
                        val kind = reader.kind
                        // With a compatible version, CLASS, FILE_FACADE and MULTIFILE_CLASS_PART
                        // kinds without data produce no header at all. An incompatible version
                        // still produces a header, with its data moved into incompatibleData.
                        if ((kind == HeaderKind.CLASS || kind == HeaderKind.FILE_FACADE || kind == HeaderKind.MULTIFILE_CLASS_PART) &&
                            reader.data == null
                        ) {
                            return@run null
                        }
                    }
                    val serialized = reader.serializedBytes
                    if (serialized != null) {
                        decodeBytes(serialized)
                    }
                    ClassHeader(
                        reader.kind,
                        version,
                        reader.data,
                        reader.incompatibleData,
                        reader.strings,
                        reader.extraString,
                        reader.extraInt
                    )
                } else {
                    null
                }
            }

            return if (header == null) null else ReflectedClass(klass, header)
        }

        /**
         * Returns at once when the lifecycle is already STARTED or later. Otherwise it registers a
         * StartObserver holding the continuation and suspends. The finally block removes that
         * observer whether the wait resumes, fails or is cancelled, so a cancelled caller leaves
         * no observer registered.
         */
        @JvmStatic
        suspend fun awaitStarted(lifecycle: Lifecycle) {
            if (lifecycle.currentState >= Lifecycle.State.STARTED) {
                return
            }
            var observer: LifecycleObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val startObserver = StartObserver(continuation)
                    observer = startObserver
                    lifecycle.addObserver(startObserver)
                }
            } finally {
                observer?.let { lifecycle.removeObserver(it) }
            }
        }

        @JvmStatic
        fun getValueOrNull(config: SemanticsConfiguration, key: SemanticsPropertyKey<*>): Any? {
            return config.props[key]
        }

        /**
         * Scales the overlay's own alpha by alpha and rounds it, then composites that overlay over
         * background. An opaque overlay with alpha 0.5 gets alpha 128, since 255*0.5 = 127.5
         * rounds up.
         */
        @JvmStatic
        fun applyAlpha(alpha: Float, background: Int, overlay: Int): Int {
            return ColorMath.compositeColors(
                ColorMath.setAlpha(overlay, Math.round(AndroidColor.alpha(overlay) * alpha)),
                background
            )
        }

        /**
         * The placeholder's duration is the largest child duration plus start delay: children of
         * 300 ms with a 100 ms delay and of 350 ms give 400 ms. The placeholder is inserted at
         * index 0 of the caller's own list, so that list is changed.
         */
        @JvmStatic
        fun playTogetherAligned(set: AnimatorSet, animators: ArrayList<Animator>) {
            val size = animators.size
            var totalDuration = 0L
            for (i in 0 until size) {
                val animator = animators[i]
                val startDelay = animator.startDelay
                totalDuration = max(totalDuration, animator.duration + startDelay)
            }
            // A no-op animator stretches the set to the longest child.
            val placeholder: Animator = ValueAnimator.ofInt(0, 0)
            placeholder.duration = totalDuration
            animators.add(0, placeholder)
            set.playTogether(animators)
        }

        /**
         * Passes only when both values are positive. When size equals step, as with 0 and 0, the
         * message names only size; any other failing pair mentions both.
         */
        @JvmStatic
        fun requireSizeAndStep(size: Int, step: Int) {
            if (size <= 0 || step <= 0) {
                throw IllegalArgumentException(
                    if (size != step) {
                        "Both size $size and step $step must be greater than zero."
                    } else {
                        "size $size must be greater than zero."
                    }
                )
            }
        }

        /**
         * Raises value to at least lowerBound, then caps it at 1073741823 (2^30 - 1); a lowerBound
         * above that cap is rejected. Value 5 with lowerBound 16 gives 16, and Int.MAX_VALUE gives
         * 1073741823.
         */
        @JvmStatic
        fun clampToMax(value: Int, lowerBound: Int): Int {
            if (lowerBound > 1073741823) {
                throw IllegalArgumentException(
                    formatMessage("min (%s) must be less than or equal to max (%s)", lowerBound, 1073741823)
                )
            }
            return min(max(value, lowerBound), 1073741823)
        }

        /**
         * Returns a new array of exactly newLength, copying as many leading elements as fit and
         * leaving the rest at 0.0f. A source of 4 with newLength 2 keeps the first two elements; a
         * negative newLength throws IllegalArgumentException.
         */
        @JvmStatic
        fun copyFloatArray(source: FloatArray, newLength: Int): FloatArray {
            if (newLength < 0) {
                throw IllegalArgumentException()
            }
            val length = source.size
            if (length < 0) {
                throw ArrayIndexOutOfBoundsException()
            }
            val copyLength = min(newLength, length)
            val copied = FloatArray(newLength)
            System.arraycopy(source, 0, copied, 0, copyLength)
            return copied
        }
    }

}
