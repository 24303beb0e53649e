/*
 * Gathers unrelated static helpers in the companion of an abstract UiHelpers, whose subclasses
 * supply a certificate factory, an offset hook and an execute body that flowOf runs on
 * Dispatchers.IO. The largest group is a one-dimensional focus search: searchForward and
 * searchBackward recurse through searchChildrenForward/Backward, searchAroundFocused and
 * searchSiblingsOfFocused, and all of them order children through sortedFocusChildren. A second
 * group reads, writes and deletes JSON files in an "instrument" cache folder, which
 * instrumentDirectory resolves anew on each call, and hands report arrays to a request built for
 * an "/instruments" path. The rest are Compose screens for the invoice editor and settings, a
 * back-press handler, multi-word 32-bit arithmetic, parsing of recipient entries, and reflection
 * and null-check helpers. The only shared mutable state is the cached close icon.
 */
package invoice.ui.helpers

import android.content.Context
import android.graphics.Bitmap
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import co.garrebex.base.data.local.dto.invoice.InvoiceCurrency
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import co.garrebex.base.data.local.dto.invoice.SignatureDto
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto
import components.AppText
import components.BoundAction
import components.DefaultClickAction
import components.DialogStateAction
import components.DialogType
import components.FilledActionButton
import components.HorizontalSpacer
import components.JsonProvider
import components.NetworkImage
import components.OutlinedActionButton
import components.SaveableInitializer
import components.ScreenContainer
import components.StatusBarColorEffect
import components.VerticalSpacer
import components.WeightSpacer
import components.collectAsMutableState
import components.collectAsUiState
import components.noRippleClickable
import components.orFalse
import components.scaledDp
import components.scaledSp
import app.ui.scaffold.AppScaffold
import editor.DateSelectedAction
import editor.EditorAction
import editor.EditorTextAction
import editor.EditorValueAction
import editor.InvoiceEditorBody
import editor.InvoiceEditorState
import editor.InvoiceEditorTopBar
import editor.InvoiceEditorViewModel
import editor.InvoiceFieldInitializer
import editor.InvoicePreviewContent
import editor.ItemEditAction
import editor.ItemRemoveAction
import editor.PickerSelection
import editor.UpdateAttachment
import editor.UpdateBusinessInfo
import editor.UpdatePaymentInfo
import editor.UpdatePayments
import editor.UpdateSignature
import editor.initializeInvoiceEditor
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.NoSuchProviderException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import premium.PremiumState
import premium.PremiumViewModel
import settings.AccountStatus
import settings.ContactUsAction
import settings.SettingsBody
import settings.SettingsIcons
import settings.SettingsLinkAction
import settings.SettingsState
import settings.SettingsTopBar
import settings.SettingsViewModel
import settings.loadSettings
import settings.refreshSettings
import share.PdfPreviewSlots
import share.ShareSheetSlots
import share.ShareViewModel
import theme.AppColors
import theme.ThemeColors
import theme.appTypography

/**
 * Subclasses must implement all three abstract members. flowOf is the only concrete instance
 * method, and everything in the companion works without an instance.
 */
abstract class UiHelpers {

    @Throws(NoSuchProviderException::class, CertificateException::class)
    abstract fun createCertificateFactory(): CertificateFactory

    /**
     * flowOf calls this with its own collector, so whatever execute emits reaches the collector of
     * the returned Flow; params arrives untouched.
     */
    abstract suspend fun execute(collector: FlowCollector<Any?>, params: Any?)

    abstract fun applyOffset(target: C7.u_2, x: Float, y: Float)

    /**
     * The flow is cold: nothing runs until collection, and each collection calls execute again
     * with the same params. flowOn moves execute onto Dispatchers.IO while the collector keeps its
     * own context. An exception thrown by execute ends the flow and reaches the collector.
     */
    fun flowOf(params: Any?): Flow<Any?> = flow<Any?> { execute(this, params) }.flowOn(Dispatchers.IO)

    companion object {

        // Reading an Int through toLong() and MASK keeps its bits as an unsigned value; for
        // example the Int -1 becomes 4294967295 instead of -1. The word arithmetic in multiplyExt
        // and squareExt relies on this.
        private const val MASK = 0xffffffffL

        // The first roundedCloseIcon call fills this and later calls return it. As a public
        // @JvmField any code can read it or set it back to null, and the next call then builds a
        // new icon.
        @JvmField
        var closeIcon: ImageVector? = null

        // Returns normally for any non-null value and throws NullPointerException with the fixed
        // message for null.
        @JvmStatic
        fun checkProvidesNotNull(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        // Appends to the caller's list rather than replacing it, so repeated calls with the same
        // list accumulate entries. When the receiver is a wa.G_2 its b fills the list. Otherwise
        // the result of c is cast to a Collection and added whole, and a result that is not a
        // Collection throws ClassCastException.
        @JvmStatic
        fun wa.D_2.collectPackageFragments(fqName: Va.c_2, list: ArrayList<Any?>) {
            if (this is wa.G_2) {
                this.b(fqName, list)
            } else {
                @Suppress("UNCHECKED_CAST")
                list.addAll(c(fqName) as Collection<Any?>)
            }
        }

        // Walks every top-level key of rules. Each entry that passes the checks below adds one
        // f6.c_2, built from the key, the "v" string and the pieces of "k", into the set that
        // f6.c_2.a() returns. Nothing is returned, and skipped entries leave no trace.
        @JvmStatic
        fun registerParamRules(rules: JSONObject) {
            val keys = rules.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // optJSONObject gives null when the value is missing or not an object, so such
                // keys are skipped without an exception.
                val rule = rules.optJSONObject(key) ?: continue
                // optString yields an empty string for a missing key. A rule without "k" therefore
                // becomes empty and is skipped below, while a missing "v" passes on as "".
                val k = rule.optString("k")
                val v = rule.optString("v")
                if (k.isEmpty()) {
                    continue
                }
                val set = f6.c_2.a()
                // Kotlin split keeps empty pieces, so "a,,b" gives ["a", "", "b"] and "a," gives
                // ["a", ""]; the empty-k check above only rules out a wholly empty string.
                set.add(f6.c_2(key, v, k.split(",")))
            }
        }

        // Does nothing when the folder cannot be had or name is null. The Boolean from delete is
        // ignored, so a file that is already gone is not an error.
        @JvmStatic
        fun deleteInstrumentFile(name: String?) {
            val dir = instrumentDirectory()
            if (dir != null && name != null) {
                File(dir, name).delete()
            }
        }

        // Forward one-dimensional focus search starting at the given node.
        @JvmStatic
        fun searchForward(node: m0.n_2, onFound: (m0.n_2) -> Boolean): Boolean {
            // Chooses by the ordinal of F0(). Ordinals 0 and 2 search the children in order, 1
            // must have a focused child and searches within and then around it, and 3 offers the
            // node itself before its children. Any other ordinal throws A2.c_2(0).
            return when (node.F0().ordinal) {
                0, 2 -> searchChildrenForward(node, onFound)
                1 -> {
                    // A missing focused child under ordinal 1 throws instead of returning false.
                    val focused = g6.c_2.W(node)
                        ?: throw IllegalStateException("ActiveParent must have a focusedChild")
                    // The || short-circuits, so the area around the focused child is searched only
                    // when nothing inside it was accepted. Direction 1 is the value
                    // searchSiblingsOfFocused treats as forward.
                    searchForward(focused, onFound) || searchAroundFocused(node, focused, 1, onFound)
                }
                // Forward order visits a node before its descendants. When E0().a holds, only the
                // node itself is offered to onFound and its children are not searched, whatever
                // onFound answers.
                3 -> if (node.E0().a) onFound(node) else searchChildrenForward(node, onFound)
                else -> throw A2.c_2(0)
            }
        }

        // Tries the siblings of focused first. Only when that finds nothing does it hand the same
        // arguments, wrapped in an m0.p_2 with a trailing 0, to com.bumptech.glide.e_2.Y.
        @JvmStatic
        fun searchAroundFocused(
            node: m0.n_2,
            focused: m0.n_2,
            direction: Int,
            onFound: (m0.n_2) -> Boolean
        ): Boolean {
            if (searchSiblingsOfFocused(node, focused, direction, onFound)) {
                return true
            }
            // The result of Y is cast to Boolean?. A null becomes false, while a value of another
            // type throws ClassCastException.
            val result = com.bumptech.glide.e_2.Y(node, direction, m0.p_2(node, focused, direction, onFound, 0)) as Boolean?
            return result ?: false
        }

        // Counts the declared parameter types of the receiver, so a function taking two parameters
        // gives 2.
        @JvmStatic
        fun ra.e_2.arity(): Int = parameterTypes.size

        // Builds a 24 by 24 dp vector with a 24-unit viewport and one black-filled path, then
        // caches it in closeIcon. Every later call returns that same instance, so callers get a
        // shared object, not a fresh one.
        @JvmStatic
        fun roundedCloseIcon(): ImageVector {
            // Returning early means the path below is built at most once while the cache stays
            // set. Two threads calling at the same moment may each build one, and the last write
            // stays.
            closeIcon?.let { return it }
            val builder = ImageVector.Builder(
                name = "Rounded.Close",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            )
            // All coordinates below are in viewport units, so the shape scales with the size the
            // icon is drawn at. The relative commands measure from the end point of the previous
            // command.
            val path = PathBuilder()
            path.moveTo(18.3f, 5.71f)
            path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            path.lineTo(12.0f, 10.59f)
            path.lineTo(7.11f, 5.7f)
            path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
            path.lineTo(10.59f, 12.0f)
            path.lineTo(5.7f, 16.89f)
            path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
            path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
            path.lineTo(12.0f, 13.41f)
            path.lineToRelative(4.89f, 4.89f)
            path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
            path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
            path.lineTo(13.41f, 12.0f)
            path.lineToRelative(4.89f, -4.89f)
            path.curveToRelative(0.38f, -0.38f, 0.38f, -1.02f, 0.0f, -1.4f)
            // Closing joins the last point back to the start, so the filled outline has no open
            // edge.
            path.close()
            // path.nodes is read after close, so the closing segment is part of the added path
            // data.
            builder.addPath(pathData = path.nodes, fill = SolidColor(Color.Black))
            // also stores the icon in closeIcon and still returns it, so the first call and all
            // later calls give the same object.
            return builder.build().also { closeIcon = it }
        }

        // Blocks until future.get() returns and ignores interrupts while waiting.
        // ExecutionException from a failed future, and any other exception from get, propagates to
        // the caller.
        @JvmStatic
        @Throws(ExecutionException::class)
        fun getDoneUninterruptibly(future: Future<*>): Any? {
            // The message, the isDone flag and the future go to A6.b_2.D before any waiting
            // starts.
            A6.b_2.D("Future was expected to be done: %s", future.isDone, future)
            // Records whether any interrupt arrived, so that it can be restored once the wait is
            // over.
            var interrupted = false
            try {
                while (true) {
                    try {
                        return future.get()
                    } catch (e: InterruptedException) {
                        // Swallowing the interrupt and looping keeps the call waiting. For
                        // example, two interrupts during the wait give three get calls and one
                        // restored flag.
                        interrupted = true
                    }
                }
            } finally {
                // Runs on every exit, normal or by exception, so code after this call can still
                // see that the thread was interrupted.
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        // Asks the platform, through reflection, for its emoji consistency set and returns it only
        // when every element is an IntArray; any problem yields an empty set.
        @JvmStatic
        fun emojiConsistencySet(): Set<*> {
            return try {
                // Reflection lets the code run where android.text.EmojiConsistency is absent: a
                // missing class or method throws, and the catch below turns that into an empty
                // set. invoke(null) calls the method without an instance, and a null result
                // returns empty.
                val result = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet")
                    .invoke(null) ?: return emptySet<Any>()
                val set = result as Set<*>
                // One element that is not an IntArray rejects the whole set rather than being
                // filtered out, so callers see either the full set or nothing.
                for (entry in set) {
                    if (entry !is IntArray) {
                        return emptySet<Any>()
                    }
                }
                set
            } catch (e: Throwable) {
                // Catching Throwable also covers a result that is not a Set, since the cast above
                // then throws ClassCastException.
                emptySet<Any>()
            }
        }

        // Resolves the "instrument" folder under the cache directory of d6.p_2.a() on every call,
        // creating it when missing.
        @JvmStatic
        fun instrumentDirectory(): File? {
            val cacheDir = d6.p_2.a().cacheDir
            val dir = File(cacheDir, "instrument")
            // Gives null only when the folder is missing and mkdirs fails; the callers below treat
            // null as doing nothing.
            return if (!dir.exists() && !dir.mkdirs()) null else dir
        }

        // Maps a single-bit type to its bit position: 1 gives 0, 8 gives 3 and 256 gives 8. Values
        // with several bits, such as 3, and also 0 or values above 256, throw
        // IllegalArgumentException.
        @JvmStatic
        fun insetsTypeIndex(type: Int): Int {
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
            }
        }

        // For a wa.G_2 the answer comes from its a. Otherwise packageFragments builds a full list
        // just to test whether it is empty.
        @JvmStatic
        fun wa.D_2.isPackageEmpty(fqName: Va.c_2): Boolean {
            return if (this is wa.G_2) a(fqName) else packageFragments(fqName).isEmpty()
        }

        // A plain startsWith test on the class name against two prefixes. Any class name that
        // begins with those characters counts, with no check for a following dot.
        @JvmStatic
        fun isSdkElement(element: StackTraceElement): Boolean {
            return element.className.startsWith("com.facebook") || element.className.startsWith("com.meta")
        }

        // Walks the thread's stack from the top and lets the first frame that passes isSdkElement
        // decide. A frame outside the two appevents sub-packages tested below returns true at
        // once. Inside them, frames whose method starts with onClick, onItemClick or onTouch are
        // skipped and the scan goes on, while any other method returns true.
        @JvmStatic
        fun isSdkThread(thread: Thread): Boolean {
            // Guards against a null array; an empty stack skips the loop and gives false.
            val stackTrace = thread.stackTrace
            if (stackTrace != null) {
                for (element in stackTrace) {
                    if (isSdkElement(element)) {
                        val className = element.className
                        if (!className.startsWith("com.facebook.appevents.codeless") &&
                            !className.startsWith("com.facebook.appevents.suggestedevents")
                        ) {
                            return true
                        }
                        val methodName = element.methodName
                        if (methodName.startsWith("onClick") ||
                            methodName.startsWith("onItemClick") ||
                            methodName.startsWith("onTouch")
                        ) {
                            // Skipping means a stack whose only matching frames are such handlers
                            // in those sub-packages ends as false, for example a click handler
                            // there called from app code.
                            continue
                        }
                        return true
                    }
                }
            }
            // Reached when no frame matched, or when every matched frame was one of the skipped
            // handlers.
            return false
        }

        // Chooses the lazy holder by the ordinal of mode. Ordinal 0 passes initializer to T9.q,
        // while 1 and 2 build a T9.p_2 or a T9.D_2 and set its a to initializer and its b to
        // T9.y_2.a. Any other ordinal throws A2.c_2(0).
        @JvmStatic
        fun createLazy(mode: T9.j, initializer: () -> Any?): T9.i_2 {
            return when (mode.ordinal) {
                0 -> T9.q(initializer)
                1 -> {
                    val lazy = T9.p_2()
                    lazy.a = initializer
                    lazy.b = T9.y_2.a
                    lazy
                }
                2 -> {
                    val lazy = T9.D_2()
                    lazy.a = initializer
                    lazy.b = T9.y_2.a
                    lazy
                }
                else -> throw A2.c_2(0)
            }
        }

        // Multiplies the upper halves of two 12-word numbers into zz.
        @JvmStatic
        fun multiplyExt(x: IntArray, y: IntArray, zz: IntArray) {
            // e6.i_2.T is called first on x, y and zz. The code below then fills zz[12..23] from
            // the words at indices 6 to 11 of x and y, treating index 6 as the lowest word, since
            // carries move toward higher indices.
            e6.i_2.T(x, y, zz)
            // The six y words are masked once and reused for every row of the product.
            val y0 = y[6].toLong() and MASK
            val y1 = y[7].toLong() and MASK
            val y2 = y[8].toLong() and MASK
            val y3 = y[9].toLong() and MASK
            val y4 = y[10].toLong() and MASK
            val y5 = y[11].toLong() and MASK
            val x0 = x[6].toLong() and MASK
            // Each step adds the high 32 bits of the previous sum. A product of two unsigned
            // 32-bit words plus one such carry stays below 2^64, so it fits the Long read as
            // unsigned. For example, x0 = y0 = 4294967295 gives c = 18446744065119617025, which
            // stores 1 in zz[12] and carries 4294967294.
            var c = x0 * y0
            zz[12] = c.toInt()
            // ushr, not shr, is needed because c can exceed Long.MAX_VALUE and then look negative;
            // shr would bring in sign bits and corrupt the carry.
            c = x0 * y1 + (c ushr 32)
            zz[13] = c.toInt()
            c = x0 * y2 + (c ushr 32)
            zz[14] = c.toInt()
            c = x0 * y3 + (c ushr 32)
            zz[15] = c.toInt()
            c = x0 * y4 + (c ushr 32)
            zz[16] = c.toInt()
            c = x0 * y5 + (c ushr 32)
            zz[17] = c.toInt()
            // The last carry lands in zz[18], completing the first row of seven words.
            zz[18] = (c ushr 32).toInt()
            // zOff marks where the current row starts, and row i adds into zz[zOff + 1] to zz[zOff
            // + 7]. The last row (i = 5, zOff = 16) therefore ends at zz[23].
            var zOff = 12
            for (i in 1 until 6) {
                val xi = x[6 + i].toLong() and MASK
                // Each row also adds the word already in zz. The worst case (2^32 - 1)^2 + 2(2^32
                // - 1) equals 2^64 - 1, so the sum still fits in 64 unsigned bits.
                var t = xi * y0 + (zz[zOff + 1].toLong() and MASK)
                zz[zOff + 1] = t.toInt()
                t = xi * y1 + (zz[zOff + 2].toLong() and MASK) + (t ushr 32)
                zz[zOff + 2] = t.toInt()
                t = xi * y2 + (zz[zOff + 3].toLong() and MASK) + (t ushr 32)
                zz[zOff + 3] = t.toInt()
                t = xi * y3 + (zz[zOff + 4].toLong() and MASK) + (t ushr 32)
                zz[zOff + 4] = t.toInt()
                t = xi * y4 + (zz[zOff + 5].toLong() and MASK) + (t ushr 32)
                zz[zOff + 5] = t.toInt()
                t = xi * y5 + (zz[zOff + 6].toLong() and MASK) + (t ushr 32)
                zz[zOff + 6] = t.toInt()
                // The row's final carry is stored, not added, because no earlier row has written
                // zz[zOff + 7]; for example, row 1 is the first to reach zz[19].
                zz[zOff + 7] = (t ushr 32).toInt()
                zOff++
            }
            // From here the results of e6.i_2.y and e6.i_2.x on zz are summed into the carries c18
            // and c12. c18 is added twice: once into the inner call and once to the outer result.
            val c18 = e6.i_2.y(zz, zz)
            val c12 = e6.i_2.x(18, 12, e6.i_2.x(0, 6, 0, zz, zz) + c18, zz, zz) + c18
            val dx = IntArray(6)
            val dy = IntArray(6)
            // negative is true when the two e6.i_2.A calls on x and y return different values.
            // Their outputs go to dx and dy, which e6.i_2.T then combines into tt.
            val negative = e6.i_2.A(x, x, dx) != e6.i_2.A(y, y, dy)
            val tt = IntArray(12)
            e6.i_2.T(dx, dy, tt)
            // negative picks k6.l_2.b0 or k6.l_2.k1 for applying tt to zz at offset 12. That
            // call's result plus c12 goes to k6.l_2.d0 with 24 and 18, so zz must hold at least 24
            // words.
            k6.l_2.d0(24, c12 + if (negative) k6.l_2.b0(12, 6, tt, zz) else k6.l_2.k1(12, 6, tt, zz), 18, zz)
        }

        // Returns a new list on each call, filled through collectPackageFragments, so callers may
        // change it freely.
        @JvmStatic
        fun wa.D_2.packageFragments(fqName: Va.c_2): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            collectPackageFragments(fqName, list)
            return list
        }

        // Collects the focus target children of a node, sorted for one-dimensional search.
        private fun sortedFocusChildren(node: m0.n_2): List<m0.n_2> {
            // Checks that the node's a is attached (its p flag), then walks outward from its first
            // child f through branches, a structure started with room for 16 entries, collecting
            // every m0.n_2 it reaches.
            val children = ArrayList<m0.n_2>()
            val root = node.a
            // The check throws IllegalStateException for a detached node instead of walking stale
            // links.
            check(root.p) { "visitChildren called on an unattached node" }
            val branches = X.f_2(arrayOfNulls<i0.k_2>(16))
            val firstChild = root.f
            // With no first child, D0.f_2.b is called on branches with root, so the walk still has
            // a starting point.
            if (firstChild == null) {
                D0.f_2.b(branches, root)
            } else {
                branches.b(firstChild)
            }
            // Each pass asks n for the entry at index c - 1, the last position, so the most
            // recently added entry is handled first.
            while (branches.l()) {
                var current = branches.n(branches.c - 1) as i0.k_2?
                if ((current!!.d and 0x400) == 0) {
                    // An entry whose d lacks the 0x400 bit is not scanned itself: D0.f_2.b is
                    // called on it and the loop moves on.
                    D0.f_2.b(branches, current)
                    continue
                }
                // Follows the f chain of siblings. The first one whose c has the 0x400 bit is
                // expanded, and the break then ends this chain.
                while (current != null) {
                    if ((current.c and 0x400) != 0) {
                        var stack: X.f_2? = null
                        var visiting: i0.k_2? = current
                        while (visiting != null) {
                            // An m0.n_2 is added and not looked into further, so focus children
                            // nested under another one are not collected here.
                            if (visiting is m0.n_2) {
                                children.add(visiting)
                            } else if ((visiting.c and 0x400) != 0 && visiting is D0.m_2) {
                                // For a D0.m_2 with the bit, the r chain of delegates is scanned.
                                // With exactly one matching delegate the walk goes straight into
                                // it; with more, the current node and all further matches go into
                                // stack.
                                var delegate = visiting.r
                                var found = 0
                                while (delegate != null) {
                                    if ((delegate.c and 0x400) != 0) {
                                        found++
                                        if (found == 1) {
                                            visiting = delegate
                                        } else {
                                            // stack is created only when a second matching
                                            // delegate appears, so a chain with one match needs no
                                            // extra storage.
                                            if (stack == null) {
                                                stack = X.f_2(arrayOfNulls<i0.k_2>(16))
                                            }
                                            if (visiting != null) {
                                                stack.b(visiting)
                                                visiting = null
                                            }
                                            stack.b(delegate)
                                        }
                                    }
                                    delegate = delegate.f
                                }
                                if (found == 1) {
                                    // continue re-enters the loop with visiting set to the single
                                    // delegate, skipping the stack read below.
                                    continue
                                }
                            }
                            // When no single delegate applies, the next node comes from stack
                            // through D0.f_2.f.
                            visiting = D0.f_2.f(stack) as i0.k_2?
                        }
                        break
                    }
                    current = current.f
                }
            }
            // Sorting with m0.o_2.a fixes the order that both search directions use; each call
            // builds and sorts a new list.
            children.sortWith(m0.o_2.a)
            return children
        }

        // Offers the children from last to first in sorted order, skipping those g6.c_2.g0
        // rejects, and stops at the first subtree search that succeeds.
        @JvmStatic
        fun searchChildrenBackward(node: m0.n_2, onFound: (m0.n_2) -> Boolean): Boolean {
            val children = sortedFocusChildren(node)
            // Reverse iteration keeps the backward direction the mirror of searchChildrenForward
            // over the same sorted list.
            for (i in children.size - 1 downTo 0) {
                val child = children[i]
                if (g6.c_2.g0(child) && searchBackward(child, onFound)) {
                    return true
                }
            }
            return false
        }

        // Offers the children in sorted order, skipping those g6.c_2.g0 rejects. True from any
        // child's searchForward ends the loop, and an empty list gives false.
        @JvmStatic
        fun searchChildrenForward(node: m0.n_2, onFound: (m0.n_2) -> Boolean): Boolean {
            val children = sortedFocusChildren(node)
            for (i in children.indices) {
                val child = children[i]
                if (g6.c_2.g0(child) && searchForward(child, onFound)) {
                    return true
                }
            }
            return false
        }

        // Turns an accessor name into a property name, or returns null. A result built from
        // replacement is returned without the Va.f_2.f test applied at the end.
        @JvmStatic
        fun propertyNameFromAccessor(
            methodName: Va.f_2,
            prefix: String,
            removePrefix: Boolean = true,
            replacement: String? = null
        ): Va.f_2? {
            // When methodName.b is set, no property name is derived at all.
            if (methodName.b) {
                return null
            }
            val identifier = methodName.c()
            // The identifier must start with prefix and have more after it: "get" alone with
            // prefix "get" gives null.
            if (!identifier.startsWith(prefix) || identifier.length == prefix.length) {
                return null
            }
            val next = identifier[prefix.length]
            // A lower-case ASCII letter right after the prefix rejects the name. So with prefix
            // "get", "getter" gives null, while "getX" and "get_x" go on.
            if (next in 'a'..'z') {
                return null
            }
            if (replacement != null) {
                // With a replacement the prefix is swapped: prefix "get", replacement "is" and
                // name "getFoo" give "isFoo".
                return Va.f_2.e(replacement + identifier.removePrefix(prefix))
            }
            if (!removePrefix) {
                // Keeps the accessor name itself once the prefix checks pass.
                return methodName
            }
            var name = identifier.removePrefix(prefix)
            // Only names for which b_2.W accepts index 0 are changed; otherwise the stripped name
            // stays as it is.
            if (name.isNotEmpty() && android.support.v4.media.session.b_2.W(0, name)) {
                if (name.length != 1 && android.support.v4.media.session.b_2.W(1, name)) {
                    val current = name
                    // When W accepts the first two indices, firstLower is the first index it
                    // rejects. Since 0 and 1 pass, firstLower is at least 2 and end at least 1, so
                    // the part given to l0 is never empty; for example, if W first rejects index
                    // 4, indices 0 to 2 go through l0. If W accepts every index, the whole name
                    // goes through l0.
                    val firstLower = current.indices.firstOrNull { !android.support.v4.media.session.b_2.W(it, current) }
                    name = if (firstLower != null) {
                        val end = firstLower - 1
                        android.support.v4.media.session.b_2.l0(name.substring(0, end)) + name.substring(end)
                    } else {
                        android.support.v4.media.session.b_2.l0(name)
                    }
                } else {
                    val first = name[0]
                    // '[' follows 'Z' in ASCII, so this is the range A to Z. "X" left after prefix
                    // "get" becomes "x", while a non-ASCII first letter stays unchanged.
                    if ('A' <= first && first < '[') {
                        name = Character.toLowerCase(first) + name.substring(1)
                    }
                }
            }
            // The derived name is returned only when Va.f_2.f accepts it; otherwise the result is
            // null.
            return if (Va.f_2.f(name)) Va.f_2.e(name) else null
        }

        // Returns the parsed JSON of a file in the instrument folder, or null when the folder is
        // unavailable.
        @JvmStatic
        fun readInstrumentFile(name: String): JSONObject? {
            val dir = instrumentDirectory() ?: return null
            val file = File(dir, name)
            // Any failure, whether a missing file, a read error or text that is not a JSON object,
            // deletes the file and returns null, so a damaged file is not read again on later
            // calls.
            return try {
                val content = s6.F_2.K(FileInputStream(file))
                JSONObject(content)
            } catch (e: Exception) {
                deleteInstrumentFile(name)
                null
            }
        }

        // Continues a one-dimensional search from the focused child among the siblings that
        // sortedFocusChildren orders. Forward looks only at children after focused, and backward
        // only at children before it.
        @JvmStatic
        fun searchSiblingsOfFocused(
            node: m0.n_2,
            focused: m0.n_2,
            direction: Int,
            onFound: (m0.n_2) -> Boolean
        ): Boolean {
            // The caller must pass a node whose F0() is ActiveParent; anything else throws
            // IllegalStateException.
            check(node.F0() == m0.m_2.ActiveParent) {
                "This function should only be used within a parent that has focus."
            }
            val children = sortedFocusChildren(node)
            // direction is tested with m0.b_2.a against 1 and 2. searchAroundFocused receives 1
            // from searchForward and 2 from searchBackward.
            if (m0.b_2.a(direction, 1)) {
                var passedFocused = false
                for (i in children.indices) {
                    // passedFocused turns on only after focused is seen, so the focused child
                    // itself is never searched here. With sorted children [a, focused, b, c],
                    // forward search tries b and then c.
                    if (passedFocused) {
                        val child = children[i]
                        if (g6.c_2.g0(child) && searchForward(child, onFound)) {
                            return true
                        }
                    }
                    if (children[i] == focused) {
                        passedFocused = true
                    }
                }
            } else {
                // Any direction other than 1 or 2 throws here rather than being treated as
                // backward.
                check(m0.b_2.a(direction, 2)) { "This function should only be used for 1-D focus search" }
                var passedFocused = false
                // Mirrors the loop above: with [a, b, focused, c], backward search tries b and
                // then a.
                for (i in children.size - 1 downTo 0) {
                    if (passedFocused) {
                        val child = children[i]
                        if (g6.c_2.g0(child) && searchBackward(child, onFound)) {
                            return true
                        }
                    }
                    if (children[i] == focused) {
                        passedFocused = true
                    }
                }
            }
            // If the backward loop fails, a parent whose E0().a holds may take focus itself, but
            // only when some ancestor reached through the links below is an m0.n_2. Forward search
            // never lands on the parent here.
            if (!m0.b_2.a(direction, 1) && node.E0().a) {
                val start = node.a
                // Throws IllegalStateException when the node's a is not attached.
                check(start.p) { "visitAncestors called on an unattached node" }
                var current: i0.k_2? = start.e
                var layoutNode: androidx.compose.ui.node.a_2? = D0.f_2.y(node)
                var ancestor: i0.k_2? = null
                search@ while (layoutNode != null) {
                    // Layout nodes whose C.e.d lacks the 0x400 bit are skipped whole. q() then
                    // moves to the next layout node, and current restarts at its C.d.
                    if ((layoutNode.C.e.d and 0x400) != 0) {
                        while (current != null) {
                            if ((current.c and 0x400) != 0) {
                                var visiting: i0.k_2? = current
                                var stack: X.f_2? = null
                                while (visiting != null) {
                                    if (visiting is m0.n_2) {
                                        // Only whether an m0.n_2 exists matters; the labelled
                                        // break leaves every loop at the first one found.
                                        ancestor = visiting
                                        break@search
                                    }
                                    if ((visiting.c and 0x400) != 0 && visiting is D0.m_2) {
                                        var delegate = visiting.r
                                        var found = 0
                                        while (delegate != null) {
                                            if ((delegate.c and 0x400) != 0) {
                                                found++
                                                if (found == 1) {
                                                    visiting = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = X.f_2(arrayOfNulls<i0.k_2>(16))
                                                    }
                                                    if (visiting != null) {
                                                        stack.b(visiting)
                                                        visiting = null
                                                    }
                                                    stack.b(delegate)
                                                }
                                            }
                                            delegate = delegate.f
                                        }
                                        if (found == 1) {
                                            continue
                                        }
                                    }
                                    visiting = D0.f_2.f(stack) as i0.k_2?
                                }
                            }
                            // Within one layout node the walk follows the e links of current.
                            current = current.e
                        }
                    }
                    layoutNode = layoutNode.q()
                    current = layoutNode?.C?.d
                }
                // With no such ancestor, the parent is not offered and the result is false.
                if (ancestor == null) {
                    return false
                }
                // onFound decides, and its answer becomes the result of the whole search.
                return onFound(node)
            }
            return false
        }

        // Registers a back-press callback while this composable is in composition and forwards
        // presses to the latest onBack.
        @JvmStatic
        @Composable
        fun BackPressHandler(enabled: Boolean = true, onBack: () -> Unit) {
            // rememberUpdatedState lets the remembered callback call the newest onBack without
            // being rebuilt when the lambda changes between recompositions.
            val currentOnBack = rememberUpdatedState(onBack)
            // Built once with the first enabled value; later changes of enabled reach it through
            // enableEffect below.
            val backCallback = remember { e.d_2(enabled, currentOnBack) }
            // Rebuilt whenever backCallback or enabled changes, and SideEffect runs it after each
            // successful composition.
            val enableEffect = remember(backCallback, enabled) { E0.t_2(backCallback, enabled) }
            SideEffect(enableEffect)
            // Outside a LocalOnBackPressedDispatcherOwner this throws IllegalStateException with
            // the message below, rather than quietly leaving presses unhandled.
            val dispatcherOwner = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
                "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
            }
            val onBackPressedDispatcher = dispatcherOwner.onBackPressedDispatcher
            val lifecycleOwner = LocalLifecycleOwner.current
            // Keyed on the dispatcher, the lifecycle owner and the callback, so a new owner or
            // dispatcher produces a new registration.
            val registration = remember(onBackPressedDispatcher, lifecycleOwner, backCallback) {
                C.V_2(onBackPressedDispatcher, lifecycleOwner, backCallback, 15)
            }
            // DisposableEffect with the same keys disposes the previous registration before
            // running the new one, and disposes it again when the composable leaves.
            DisposableEffect(lifecycleOwner, onBackPressedDispatcher, effect = registration)
        }

        // Sends nothing for an empty array. Otherwise the whole array goes under key as one
        // string, the common parameters from s6.F_2.o() are copied in, and the result goes to
        // c9.b_2.z with the "%s/instruments" path, whose d() is called at once.
        @JvmStatic
        fun sendInstrumentReports(key: String, reports: JSONArray, callback: d6.t_2?) {
            if (reports.length() == 0) {
                return
            }
            val params = JSONObject()
            try {
                // The array is stored as a single JSON string, not as a nested array.
                params.put(key, reports.toString())
                // A common parameter with the same name as key overwrites the reports, because it
                // is put afterwards.
                val commonParams = s6.F_2.o()
                if (commonParams != null) {
                    val keys = commonParams.keys()
                    while (keys.hasNext()) {
                        val name = keys.next()
                        params.put(name, commonParams.get(name))
                    }
                }
            } catch (e: JSONException) {
                // A JSONException drops the send silently, and callback is not called from here.
                return
            }
            // d6.p_2.b() fills the %s, and callback may be null.
            c9.b_2.z(null, String.format("%s/instruments", d6.p_2.b()), params, callback).d()
        }

        // Shows InvoicePreviewContent for dto inside ScreenContainer, passing the same
        // navController to both.
        @JvmStatic
        @Composable
        fun InvoiceContainer(
            navController: NavHostController,
            dto: InvoiceDto,
            viewModelShare: ShareViewModel
        ) {
            ScreenContainer(
                navController = navController,
                content = { InvoicePreviewContent(viewModelShare, dto, navController) }
            )
        }

        // Squares the upper half of a 12-word number into zz.
        @JvmStatic
        fun squareExt(x: IntArray, zz: IntArray) {
            // e6.i_2.e0 is called first on x and zz. The loop below then writes the squares of
            // x[11] down to x[7] into zz[23] down to zz[14], each shifted right by one bit.
            e6.i_2.e0(x, zz)
            val x0 = x[6].toLong() and MASK
            var i = 5
            var j = 12
            var carry = 0
            // Each pass stores a square p in two halved words. zz[j + 11] gets p shifted right by
            // 33, plus bit 0 of the previous pass's low word moved to bit 31, and zz[j + 10] gets
            // p shifted right by 1. For i = 5 and j = 12, the square of x[11] fills zz[23] and
            // zz[22].
            while (true) {
                val next = i - 1
                val xi = x[i + 6].toLong() and MASK
                val p = xi * xi
                zz[j + 11] = (p ushr 33).toInt() or (carry shl 31)
                val nextJ = j - 2
                zz[j + 10] = (p ushr 1).toInt()
                carry = p.toInt()
                // The loop stops after i = 1, so the square of x[6] is handled outside it. carry
                // then holds the low word of x[7] squared, whose bit 0 enters s1.
                if (next <= 0) {
                    break
                }
                j = nextJ
                i = next
            }
            // zz[12] gets the low word of x0 squared unhalved, while the rest of that square
            // enters s1 together with the leftover bit from carry.
            val p0 = x0 * x0
            zz[12] = p0.toInt()
            val x1 = x[7].toLong() and MASK
            val zz14 = zz[14].toLong() and MASK
            val s1 = x1 * x0 + (((carry shl 31).toLong() and MASK) or (p0 ushr 33))
            val w1 = s1.toInt()
            // From here each stored word is a running sum shifted left by one, with bit 31 of the
            // previous sum (w ushr 31) as its lowest bit. These shl 1 steps double the halved
            // values back while the cross products are added.
            zz[13] = ((p0 ushr 32).toInt() and 1) or (w1 shl 1)
            val x2 = x[8].toLong() and MASK
            val zz15 = zz[15].toLong() and MASK
            val zz16 = zz[16].toLong() and MASK
            val s2 = x2 * x0 + (zz14 + (s1 ushr 32))
            val w2 = s2.toInt()
            zz[14] = (w1 ushr 31) or (w2 shl 1)
            // X6.a_2.i is called with two x words, the high part of the previous sum and a saved
            // zz word. The low 32 bits and the high 32 bits of its result are used separately
            // below.
            val t3 = X6.a_2.i(x2, x1, s2 ushr 32, zz15)
            val x3 = x[9].toLong() and MASK
            val acc16 = zz16 + (t3 ushr 32)
            val acc17 = (zz[17].toLong() and MASK) + (acc16 ushr 32)
            // zz[18] and zz[20] are read before they are overwritten, because the words below
            // reuse those slots.
            val zz18 = zz[18]
            val s3 = x3 * x0 + (t3 and MASK)
            val w3 = s3.toInt()
            zz[15] = (w3 shl 1) or (w2 ushr 31)
            val t4 = X6.a_2.i(x3, x1, s3 ushr 32, acc16 and MASK)
            val t5 = X6.a_2.i(x3, x2, t4 ushr 32, acc17 and MASK)
            val acc18 = (zz18.toLong() and MASK) + (acc17 ushr 32) + (t5 ushr 32)
            val x4 = x[10].toLong() and MASK
            val acc19 = (zz[19].toLong() and MASK) + (acc18 ushr 32)
            val zz20 = zz[20]
            val s4 = x4 * x0 + (t4 and MASK)
            val w4 = s4.toInt()
            zz[16] = (w3 ushr 31) or (w4 shl 1)
            val t6 = X6.a_2.i(x4, x1, s4 ushr 32, t5 and MASK)
            val t7 = X6.a_2.i(x4, x2, t6 ushr 32, acc18 and MASK)
            val t8 = X6.a_2.i(x4, x3, t7 ushr 32, acc19 and MASK)
            val acc20 = (zz20.toLong() and MASK) + (acc19 ushr 32) + (t8 ushr 32)
            val x5 = x[11].toLong() and MASK
            val acc21 = (zz[21].toLong() and MASK) + (acc20 ushr 32)
            val acc22 = (zz[22].toLong() and MASK) + (acc21 ushr 32)
            val s5 = x0 * x5 + (t6 and MASK)
            val w5 = s5.toInt()
            zz[17] = (w4 ushr 31) or (w5 shl 1)
            val t9 = X6.a_2.i(x5, x1, s5 ushr 32, t7 and MASK)
            val t10 = X6.a_2.i(x5, x2, t9 ushr 32, t8 and MASK)
            val t11 = X6.a_2.i(x5, x3, t10 ushr 32, acc20 and MASK)
            val t12 = X6.a_2.i(x5, x4, t11 ushr 32, acc21 and MASK)
            val acc23 = acc22 + (t12 ushr 32)
            val w6 = t9.toInt()
            zz[18] = (w5 ushr 31) or (w6 shl 1)
            val w7 = t10.toInt()
            zz[19] = (w6 ushr 31) or (w7 shl 1)
            val w8 = t11.toInt()
            zz[20] = (w7 ushr 31) or (w8 shl 1)
            val w9 = t12.toInt()
            zz[21] = (w8 ushr 31) or (w9 shl 1)
            val w10 = acc23.toInt()
            zz[22] = (w9 ushr 31) or (w10 shl 1)
            // The top word adds the final carry acc23 ushr 32 to the halved square already in
            // zz[23] before the shift.
            zz[23] = (w10 ushr 31) or ((zz[23] + (acc23 ushr 32).toInt()) shl 1)
            // The same combination of e6.i_2 calls as in multiplyExt follows. With one operand
            // there is only dx, and tt is always applied through k6.l_2.k1, with no sign choice.
            val c18 = e6.i_2.y(zz, zz)
            val c12 = c18 + e6.i_2.x(18, 12, e6.i_2.x(0, 6, 0, zz, zz) + c18, zz, zz)
            val dx = IntArray(6)
            e6.i_2.A(x, x, dx)
            val tt = IntArray(12)
            e6.i_2.e0(dx, tt)
            k6.l_2.d0(24, k6.l_2.k1(12, 6, tt, zz) + c12, 18, zz)
        }

        // Reads a DTO left in the previous back stack entry by a child screen, then clears it.
        private inline fun <reified T> NavHostController.consumePopBackStackData(key: String, onData: (T?) -> Unit) {
            // Without a current back stack entry nothing happens. Otherwise the key is looked up
            // in that entry's savedStateHandle.
            val savedStateHandle = currentBackStackEntry?.savedStateHandle ?: return
            if (savedStateHandle.contains(key)) {
                val json = savedStateHandle.get<String>(key)
                // A present key with a null value, or JSON that the Moshi adapter rejects, still
                // calls onData, but with null.
                val data = if (json != null) {
                    try {
                        JsonProvider.moshi.adapter(T::class.java).fromJson(json)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                // onData runs before the key is removed. Because this runs during composition,
                // removing the key stops a later recomposition from delivering the same value
                // again.
                onData(data)
                savedStateHandle.remove<String>(key)
            }
        }

        // Holds all the editor UI state and wires it to viewModel: saved date, number and flag
        // fields, dialog and picker state, the five values returned from child screens, and an
        // InvoiceDto rebuilt on every recomposition for AppScaffold.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        @Composable
        fun InvoiceEditorContent(
            navController: NavHostController,
            invoice: InvoiceDto?,
            isDuplicate: Boolean,
            shareViewModel: ShareViewModel,
            viewModel: InvoiceEditorViewModel,
            state: InvoiceEditorState
        ) {
            // The three selections from shareViewModel are passed on as mutable states, so
            // initializeInvoiceEditor receives them in writable form.
            val selectedTemplate = shareViewModel.selectedTemplate.collectAsMutableState()
            val selectedColor = shareViewModel.selectedColor.collectAsMutableState()
            val selectedFont = shareViewModel.selectedFont.collectAsMutableState()
            val initialized = rememberSaveable(init = SaveableInitializer(17)) as MutableState<Boolean>
            val scope = rememberCoroutineScope()
            // Keyed on Unit, so initialization runs once each time this composable enters
            // composition, not on recomposition. initialized is saved, so it survives recreation.
            LaunchedEffect(Unit) {
                initializeInvoiceEditor(
                    viewModel, invoice, isDuplicate, initialized, selectedColor, selectedTemplate, selectedFont
                )
            }
            // rememberSaveable keeps these fields across configuration changes and saved-state
            // restore. Each InvoiceFieldInitializer gets invoice and a distinct number for its
            // first value.
            val issueDate = rememberSaveable(init = InvoiceFieldInitializer(invoice, 0)) as MutableState<Long?>
            val dueDate = rememberSaveable(init = InvoiceFieldInitializer(invoice, 1)) as MutableState<Long?>
            val invoiceNumber = rememberSaveable(init = InvoiceFieldInitializer(invoice, 2)) as MutableState<String?>
            val isPaid = rememberSaveable(init = InvoiceFieldInitializer(invoice, 3)) as MutableState<Boolean>
            val isSent = rememberSaveable(init = InvoiceFieldInitializer(invoice, 4)) as MutableState<Boolean>
            // Plain remember is used for the dialog and picker flags, so unlike the saved fields
            // above they return to their starting values after recreation.
            val dialogType = remember { mutableStateOf(DialogType.None) }
            val showExitDialog = remember { mutableStateOf(false) }
            val showDatePicker = remember { mutableStateOf(false) }
            StatusBarColorEffect(true)
            val selectedItemIndex = rememberSaveable(init = SaveableInitializer(16)) as MutableState<Int>

            // Each of the five reads runs on every composition but acts only while its key is
            // present. The value, possibly null, goes to viewModel as the matching update event.
            navController.consumePopBackStackData<BusinessInfoDto>("business_info_pop_back_stack_data_key") {
                viewModel.onEvent(UpdateBusinessInfo(it))
            }
            navController.consumePopBackStackData<PaymentInfoDto>("payment_info_pop_back_stack_data_key") {
                viewModel.onEvent(UpdatePaymentInfo(it))
            }
            navController.consumePopBackStackData<AttachmentDto>("attachment_pop_back_stack_data_key") {
                viewModel.onEvent(UpdateAttachment(it))
            }
            navController.consumePopBackStackData<SignatureDto>("signature_pop_back_stack_data_key") {
                viewModel.onEvent(UpdateSignature(it))
            }
            navController.consumePopBackStackData<PaymentsDto>("payments_pop_back_stack_data_key") {
                viewModel.onEvent(UpdatePayments(it))
            }

            val pickerSelection = remember { mutableStateOf(PickerSelection(null, null)) }
            // Rebuilt on each recomposition from the view-model state and the saved fields. The
            // currency is always InvoiceCurrency.US.value, and the last argument is the current
            // time, so two recompositions give different objects.
            val updatedInvoice = InvoiceDto(
                state.id,
                state.businessInfo,
                issueDate.value,
                dueDate.value,
                invoiceNumber.value,
                state.client,
                state.items,
                state.discount,
                state.taxRate,
                state.discountType,
                state.subtotal,
                state.shipping,
                state.total,
                state.note,
                state.terms,
                state.reference,
                state.paidAmount,
                state.balanceDue,
                state.payments,
                state.paymentInfo,
                state.attachment,
                state.signature,
                state.clientSignature,
                isPaid.value,
                isSent.value,
                InvoiceCurrency.US.value,
                state.templateId,
                System.currentTimeMillis()
            )
            // An index at or past the end of items gives no selected item; with 3 items, index 3
            // yields null.
            val selectedItem = if (selectedItemIndex.value < state.items.size) {
                state.items[selectedItemIndex.value]
            } else {
                null
            }
            // Remembered per pair of date states, so the same action object is reused as long as
            // those states are the same.
            val onDateSelected = remember(dueDate, issueDate) {
                DateSelectedAction(dueDate, issueDate, pickerSelection, showDatePicker, dialogType, 0)
            }
            // Created once and reused across recompositions.
            val onDismissDialog = remember { DialogStateAction(dialogType, 4) }
            // The pick and change callbacks are built anew on each recomposition. Each one gets
            // viewModel and dialogType plus a number that is passed through unchanged.
            AppScaffold(
                navController = navController,
                topBar = {
                    InvoiceEditorTopBar(
                        navController, state, shareViewModel, issueDate, dueDate, invoiceNumber, isPaid, isSent
                    )
                },
                selectedItem = selectedItem,
                invoice = updatedInvoice,
                discount = state.discount,
                discountType = state.discountType,
                client = state.client,
                dialogType = dialogType.value,
                onDateSelected = onDateSelected,
                onDismissDialog = onDismissDialog,
                onClientPicked = EditorAction(viewModel, dialogType, 0),
                onItemPicked = EditorAction(viewModel, dialogType, 1),
                onDiscountChanged = EditorValueAction(viewModel, dialogType, 0),
                onTaxChanged = EditorAction(viewModel, dialogType, 2),
                onNoteChanged = EditorTextAction(viewModel, dialogType, 0),
                onItemSaved = ItemEditAction(viewModel, selectedItemIndex, dialogType, 1),
                onItemDeleted = ItemRemoveAction(viewModel, selectedItemIndex, dialogType, 6),
                onShippingChanged = BoundAction(viewModel, dialogType, 6),
                onCurrencyChanged = EditorAction(viewModel, dialogType, 3),
                content = {
                    InvoiceEditorBody(
                        issueDate, dueDate, isDuplicate, state, invoiceNumber, selectedItemIndex,
                        navController, showExitDialog, dialogType, viewModel, showDatePicker, pickerSelection
                    )
                }
            )
        }

        // Writes content as UTF-8 into name in the instrument folder. Null arguments or an
        // unavailable folder do nothing, and any exception is swallowed.
        @JvmStatic
        fun writeInstrumentFile(name: String?, content: String?) {
            val dir = instrumentDirectory()
            if (dir != null && name != null && content != null) {
                val file = File(dir, name)
                try {
                    // Opening without append truncates an existing file first, so the new content
                    // replaces the old.
                    val stream = FileOutputStream(file)
                    stream.write(content.toByteArray(Charsets.UTF_8))
                    stream.close()
                } catch (e: Exception) {
                }
            }
        }

        // Takes the view model from Hilt unless one is passed, collects its uiState and hands the
        // current value to InvoiceEditorContent. isDuplicate goes through orFalse before use.
        @JvmStatic
        @Composable
        fun InvoiceEditorScreen(
            navController: NavHostController,
            dto: InvoiceDto?,
            isDuplicate: Boolean?,
            viewModelShare: ShareViewModel,
            viewModel: InvoiceEditorViewModel = hiltViewModel()
        ) {
            val state = viewModel.uiState.collectAsUiState()
            InvoiceEditorContent(navController, dto, isDuplicate.orFalse(), viewModelShare, viewModel, state.value)
        }

        // LaunchedEffect keyed on Unit calls loadSettings once per entry into composition. The
        // dialog state is local and starts at DialogType.None.
        @JvmStatic
        @Composable
        fun SettingsContent(
            navController: NavHostController,
            premiumState: PremiumState,
            isPremium: Boolean,
            viewModel: SettingsViewModel,
            state: SettingsState
        ) {
            val context = LocalContext.current
            val dialogType = remember { mutableStateOf(DialogType.None) }
            LaunchedEffect(Unit) {
                loadSettings(viewModel)
            }
            val onDismissDialog = remember { DialogStateAction(dialogType, 21) }
            AppScaffold(
                navController = navController,
                topBar = { SettingsTopBar(navController) },
                dialogType = dialogType.value,
                onDismissDialog = onDismissDialog,
                content = { SettingsBody(state, isPremium, navController) }
            )
        }

        // Collects three UI states and the refresh key from shareViewModel. A new refreshKey
        // restarts the effect, so refreshSettings runs on first composition and again for each new
        // key value.
        @JvmStatic
        @Composable
        fun SettingsScreen(
            navController: NavHostController,
            shareViewModel: ShareViewModel,
            settingsViewModel: SettingsViewModel = hiltViewModel(),
            premiumViewModel: PremiumViewModel = hiltViewModel()
        ) {
            val settingsState = settingsViewModel.uiState.collectAsUiState()
            val shareState = shareViewModel.uiState.collectAsUiState()
            val premiumState = premiumViewModel.uiState.collectAsUiState()
            val refreshKey = shareViewModel.refreshKey.collectAsMutableState().value
            LaunchedEffect(refreshKey) {
                refreshSettings(settingsViewModel)
            }
            SettingsContent(
                navController,
                premiumState.value,
                shareState.value.isPremium,
                settingsViewModel,
                settingsState.value
            )
        }

        // Lays out content with the measure policy M.G_2.a and passes modifier through.
        @JvmStatic
        @Composable
        fun ContentBox(
            modifier: Modifier = Modifier,
            content: @Composable () -> Unit
        ) {
            Layout(content = content, modifier = modifier, measurePolicy = M.G_2.a)
        }

        // Tests identity first, then equals on two non-null values. Two nulls give true, and one
        // null gives false without calling equals.
        @JvmStatic
        fun isSameOrEqual(a: kc.v_2?, b: kc.v_2?): Boolean {
            return a === b || a != null && b != null && a == b
        }

        // Compares exact runtime classes, so an object and an instance of its subclass give false.
        @JvmStatic
        fun haveSameClass(first: Any, second: Any): Boolean {
            return first.javaClass == second.javaClass
        }

        // Backward one-dimensional focus search starting at the given node.
        @JvmStatic
        fun searchBackward(node: m0.n_2, onFound: (m0.n_2) -> Boolean): Boolean {
            // Chooses by the ordinal of F0() like searchForward, but backward order offers a node
            // only after its descendants.
            return when (node.F0().ordinal) {
                0, 2 -> searchChildrenBackward(node, onFound)
                1 -> {
                    val focused = g6.c_2.W(node)
                        ?: throw IllegalStateException("ActiveParent must have a focusedChild")
                    // Under ordinal 1, the focused child's own state decides. 0 or 2 go straight
                    // to the siblings; 1 searches inside it backward, then the siblings, then
                    // offers focused itself; 3 throws.
                    when (focused.F0().ordinal) {
                        0, 2 -> searchAroundFocused(node, focused, 2, onFound)
                        1 -> searchBackward(focused, onFound) ||
                            searchAroundFocused(node, focused, 2, onFound) ||
                            (focused.E0().a && onFound(focused))
                        3 -> throw IllegalStateException("ActiveParent must have a focusedChild")
                        else -> throw A2.c_2(0)
                    }
                }
                // For ordinal 3 the children are tried first. The node is offered only when none
                // of them succeeded and E0().a holds.
                3 -> searchChildrenBackward(node, onFound) || (node.E0().a && onFound(node))
                else -> throw A2.c_2(0)
            }
        }

        // Turns each entry of infoSet.a into a recipient object carrying messageAlgorithm and
        // secureReadable, and returns them wrapped in Vc.w_2. Entries of a kind not matched below
        // are skipped without error. The count can therefore differ from the number of entries,
        // and one pc.m_2 entry yields one recipient per key.
        @JvmStatic
        fun readRecipientInformation(
            infoSet: kc.z_2,
            messageAlgorithm: Pc.a_2,
            secureReadable: T.t_2
        ): Vc.w_2 {
            val recipients = ArrayList<Any>()
            var index = 0
            while (true) {
                val elements = infoSet.a
                // The loop ends when index reaches the size, so an empty set returns an empty list
                // at once.
                if (index == elements.size) {
                    return Vc.w_2(recipients)
                }
                // Each element goes through pc.w_2.m and then l() before its type is tested.
                val info = pc.w_2.m(elements[index]).l()
                when (info) {
                    is pc.n_2 -> {
                        val recipient = Vc.p_2(info.c, messageAlgorithm, secureReadable)
                        recipient.e = info
                        val rid = info.b
                        // A rid whose a is a kc.B_2 gives an id from the bytes of kc.r_2.u.
                        // Otherwise pc.h_2.l supplies the issuer and serial, and the third
                        // argument is null.
                        val tagged = rid.a is kc.B_2
                        val ridObject = rid.l()
                        recipient.a = if (tagged) {
                            Vc.o_2(null, null, kc.r_2.u(ridObject).a)
                        } else {
                            val issuerSerial = pc.h_2.l(ridObject)
                            Vc.o_2(issuerSerial.a, issuerSerial.b.x(), null)
                        }
                        recipients.add(recipient)
                    }
                    is pc.s_2 -> {
                        val other = pc.s_2.l(info)
                        // The wrapped value is used only when pc.d_2.y2 matches other.a; other
                        // entries of this type add nothing.
                        if (pc.d_2.y2.q(other.a)) {
                            val value = other.b
                            // The value is used as a pc.k_2 or wrapped from a sequence. A null
                            // value leaves keyTrans null, and the !! below then throws
                            // NullPointerException.
                            val keyTrans: pc.k_2? = when {
                                value is pc.k_2 -> value
                                value != null -> pc.k_2(kc.y_2.x(value))
                                else -> null
                            }
                            val recipient = Vc.l_2(keyTrans!!.c, messageAlgorithm, secureReadable)
                            recipient.e = keyTrans
                            val rid = keyTrans.b
                            val tagged = rid.a is kc.B_2
                            val ridObject = rid.l()
                            recipient.a = if (tagged) {
                                Vc.o_2(null, null, kc.r_2.u(ridObject).a)
                            } else {
                                val issuerSerial = pc.h_2.l(ridObject)
                                Vc.o_2(issuerSerial.a, issuerSerial.b.x(), null)
                            }
                            recipients.add(recipient)
                        }
                    }
                    is pc.j -> {
                        val recipient = Vc.k_2(info.c, messageAlgorithm, secureReadable)
                        recipient.e = info
                        // Takes the id straight from info.b.a.a, with no tagged-or-not choice.
                        recipient.a = Vc.j(info.b.a.a)
                        recipients.add(recipient)
                    }
                    is pc.m_2 -> {
                        // Makes one recipient for each element of info.e, all sharing info.d.
                        val encryptedKeys = info.e
                        for (i in 0 until encryptedKeys.size()) {
                            val element = encryptedKeys.z(i)
                            val recipientKey: pc.u_2? = when {
                                element is pc.u_2 -> element
                                element != null -> {
                                    val sequence = kc.y_2.x(element)
                                    val created = pc.u_2()
                                    val first = sequence.z(0)
                                    val identifier: pc.l_2? = when {
                                        // A null first element, or one that is already a pc.l_2,
                                        // is used as is; a sequence becomes the issuer-and-serial
                                        // form.
                                        first == null || first is pc.l_2 -> first as pc.l_2?
                                        first is kc.y_2 -> {
                                            val issuerSerial = pc.h_2.l(first)
                                            val id = pc.l_2()
                                            id.a = issuerSerial
                                            id.b = null
                                            id
                                        }
                                        else -> {
                                            // Anything else must be a kc.B_2 whose c is 0;
                                            // otherwise an IllegalArgumentException names its
                                            // class.
                                            if (first !is kc.B_2 || first.c != 0) {
                                                throw IllegalArgumentException(
                                                    "Invalid KeyAgreeRecipientIdentifier: ".plus(first.javaClass.name)
                                                )
                                            }
                                            val taggedSequence = kc.y_2.b.J0(first, false) as kc.y_2?
                                            val keyId: pc.x_2? = when {
                                                (taggedSequence as Any?) is pc.x_2 -> taggedSequence as Any as pc.x_2
                                                taggedSequence != null -> {
                                                    val keySequence = kc.y_2.x(taggedSequence)
                                                    val createdKeyId = pc.x_2()
                                                    createdKeyId.a = kc.r_2.u(keySequence.z(0))
                                                    // The first element always sets a. Size 1 sets
                                                    // nothing more; size 2 sets b when the second
                                                    // element is a kc.j and c otherwise; size 3 sets
                                                    // both. Any other size throws.
                                                    when (keySequence.size()) {
                                                        1 -> {}
                                                        2 -> if (keySequence.z(1) is kc.j) {
                                                            createdKeyId.b = kc.j.y(keySequence.z(1))
                                                        } else {
                                                            createdKeyId.c = pc.r_2.l(keySequence.z(1))
                                                        }
                                                        3 -> {
                                                            createdKeyId.b = kc.j.y(keySequence.z(1))
                                                            createdKeyId.c = pc.r_2.l(keySequence.z(2))
                                                        }
                                                        else -> throw IllegalArgumentException("Invalid RecipientKeyIdentifier")
                                                    }
                                                    createdKeyId
                                                }
                                                else -> null
                                            }
                                            val id = pc.l_2()
                                            id.a = null
                                            id.b = keyId
                                            id
                                        }
                                    }
                                    created.a = identifier
                                    // The second element of the sequence is cast to kc.r_2 and
                                    // stored in b; any other type throws ClassCastException.
                                    created.b = sequence.z(1) as kc.r_2
                                    created
                                }
                                else -> null
                            }
                            // A null element leaves recipientKey null, and the !! throws. The id
                            // uses issuer and serial when a is set, and b.a.a otherwise.
                            val identifier = recipientKey!!.a
                            val issuerSerial = identifier.a
                            val keyRecipientId = if (issuerSerial != null) {
                                Vc.m_2(issuerSerial.a, issuerSerial.b.x(), null)
                            } else {
                                Vc.m_2(null, null, identifier.b.a.a)
                            }
                            val recipient: Vc.v_2 = Vc.n_2(info.d, messageAlgorithm, secureReadable)
                            recipient.a = keyRecipientId
                            recipients.add(recipient)
                        }
                    }
                    is pc.t_2 -> {
                        // Gets a new Vc.r_2() as its id, with no fields taken from info.
                        val recipient = Vc.s_2(info.c, messageAlgorithm, secureReadable)
                        recipient.e = info
                        recipient.a = Vc.r_2()
                        recipients.add(recipient)
                    }
                }
                index++
            }
        }

        // Throws IllegalStateException naming the class. For a class with no canonical name, such
        // as an anonymous one, the message starts with "null".
        @JvmStatic
        fun checkBuilderValueSet(value: Any?, type: Class<*>) {
            if (value == null) {
                throw IllegalStateException(type.canonicalName + " must be set")
            }
        }

        // Throws NullPointerException carrying the caller's message for null; otherwise does
        // nothing.
        @JvmStatic
        fun checkNotNullWithMessage(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }
    }
}
