@file:JvmName("e_2")

package com.bumptech.glide

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.EdgeEffect
import android.widget.ImageView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.allViews
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.savedstate.SavedStateRegistryOwner
import asn1.Asn1Null
import asn1.Asn1Seq
import asn1.ObjectId
import asn1.cryptopro.CryptoProOids
import asn1.nist.NistOids
import asn1.oiw.OiwOids
import asn1.pkcs.PkcsOids
import asn1.pkcs.PssParams
import asn1.teletrust.TeletrustOids
import asn1.x509.AlgId
import asn1.x9.X9Oids
import bars.TabBarContainer
import billing.PackageItem
import bounds.BoundsLayout
import bounds.BoundsScope
import bounds.Interval
import co.garrebex.base.App
import co.garrebex.base.data.local.dto.item.ItemDto
import co.garrebex.base.data.local.dto.item.ItemUnitType
import collection.ObjectVector
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbabc
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbpd
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import common.PackageOption
import common.copyBytes
import defaults.DefaultValue
import destinations.ShareExport
import destinations.SharePreview
import destinations.ShareSend
import destinations.ShareTemplates
import dimens.clickableItem
import dimens.clickableNoRipple
import dimens.defaultFeatures
import dimens.scaledDp
import dimens.scaledSp
import extensions.findActivity
import fields.AppTextField
import focus.FocusNode
import focus.sameDirection
import glyphs.Glyph
import glyphs.GlyphIcon
import hashing.KeyedHash
import hashsig.WotsEngine
import input.KeyboardConfig
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import itemform.ItemFieldInit
import itemform.ItemFormActions
import itemsheet.ItemFormFields
import itemsheet.ItemViewModel
import itemsheet.syncPrice
import itemsheet.syncToggle
import kit.AppTextButton
import kit.VerticalSpacer
import kit.cloneAll
import kit.cloneBytes
import kit.collectState
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.floor
import layoutlocals.BoundsLocals
import naming.workStateName
import navhost.EntryIdViewModel
import nodechain.DelegatingNode
import nodechain.layoutNodeOf
import nodechain.popOrNull
import nodes.UiNode
import numbers.orZero
import org.json.JSONException
import org.json.JSONObject
import overscroll.EdgeEffectApi31
import overscroll.LegacyEdgeEffect
import packing.packPair
import platform.PoolingListener
import pooling.ListenerHolder
import presets.PresetLambda
import presets.TabItems
import saveable.SaveableValueHolder
import scaffold.AppScaffold
import share.ShareViewModel
import shareui.ShareNavContent
import sharing.SharePage
import sharing.syncSharePages
import sheets.SheetScaffold
import subscription.PagerValue
import subscription.PromoPage
import subscription.SubscriptionMode
import subscription.SubscriptionSource
import subscription.SubscriptionUiState
import app.premium.SubscriptionViewModel
import subscription.autoScrollBanners
import subscription.closeWhenSubscribed
import subscription.initSubscription
import subscription.observeLifecycle
import subscription.preselectPackage
import subscription.trackSource
import subscriptionui.SubscriptionContent
import theme.Palette
import theme.ThemeColors
import tree.LeafAddress
import tree.LeafAddressBuilder
import tree.NodeAddress
import tree.NodeAddressBuilder
import tree.TreeAddress
import tree.TreeNode
import typecheck.TypeCheckState
import typecheck.context.TypeContext
import typecheck.context.TypePreparator
import typecheck.context.TypeRefiner
import unboxed.ordinalOf
import widgets.AppText
import wots.WotsParams
import wots.WotsSignature
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.lang.ref.WeakReference
import java.util.Arrays

@JvmField
var a_3: ImageBitmap? = null

@JvmField
var b: Canvas? = null

@JvmField
var c: CanvasDrawScope? = null

@JvmField
var d: ImageVector? = null

@JvmField
var e: Thread? = null

/**
 * Maps a position code to an ImageView scale type. Code 4 has no branch, so 4, negatives and
 * anything above 6 all fall through to CENTER; for example A(5) gives CENTER_CROP and A(4) gives
 * CENTER.
 */
fun A(index: Int): ImageView.ScaleType {
    return when (index) {
        0 -> ImageView.ScaleType.FIT_XY
        1 -> ImageView.ScaleType.FIT_START
        2 -> ImageView.ScaleType.FIT_CENTER
        3 -> ImageView.ScaleType.FIT_END
        5 -> ImageView.ScaleType.CENTER_CROP
        6 -> ImageView.ScaleType.CENTER_INSIDE
        else -> ImageView.ScaleType.CENTER
    }
}

/**
 * Chooses the creation path by platform level: on API 31 and later EdgeEffectApi31.create gets the
 * context with null attributes, and below that a LegacyEdgeEffect is built. F and T test the same
 * threshold, so an effect made here is later read and pulled through the matching path.
 */
fun B(context: Context): EdgeEffect {
    return if (Build.VERSION.SDK_INT >= 31) {
        EdgeEffectApi31.create(context, null)
    } else {
        LegacyEdgeEffect(context)
    }
}

/**
 * Builds a TypeCheckState from its five arguments in the same order. Only errorTypesEqual must be
 * given; stub types compare equal by default, and the context, preparator and refiner default to
 * their DEFAULT instances.
 */
fun C(
    errorTypesEqual: Boolean,
    stubTypesEqual: Boolean = true,
    typeSystemContext: TypeContext = TypeContext.DEFAULT,
    kotlinTypePreparator: TypePreparator = TypePreparator.DEFAULT,
    kotlinTypeRefiner: TypeRefiner = TypeRefiner.DEFAULT,
): TypeCheckState {
    return TypeCheckState(errorTypesEqual, stubTypesEqual, typeSystemContext, kotlinTypePreparator, kotlinTypeRefiner)
}

// Walks up the view hierarchy and returns the first registered saved state registry owner.
fun D(view: View): SavedStateRegistryOwner? {
    // generateSequence stops at the first parent that is not a View, because as? then yields null.
    // mapNotNull skips views with no tag or a tag of another type, so the view itself or its
    // nearest tagged ancestor wins, and null comes back when none is tagged.
    return generateSequence(view) { it.parent as? View }
        .mapNotNull { it.getTag(com.qonversion.android.sdk.R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner }
        .firstOrNull()
}

/**
 * Turns a digest algorithm identifier into its name by testing it against ten known OIDs one after
 * another. An unknown identifier is returned as its own id text, so the result is never null.
 */
fun E(oid: ObjectId): String {
    if (PkcsOids.md5.sameAs(oid)) {
        return "MD5"
    }
    if (OiwOids.sha1.sameAs(oid)) {
        return "SHA1"
    }
    if (NistOids.sha224.sameAs(oid)) {
        return "SHA224"
    }
    if (NistOids.sha256.sameAs(oid)) {
        return "SHA256"
    }
    if (NistOids.sha384.sameAs(oid)) {
        return "SHA384"
    }
    if (NistOids.sha512.sameAs(oid)) {
        return "SHA512"
    }
    if (TeletrustOids.ripemd128.sameAs(oid)) {
        return "RIPEMD128"
    }
    if (TeletrustOids.ripemd160.sameAs(oid)) {
        return "RIPEMD160"
    }
    if (TeletrustOids.ripemd256.sameAs(oid)) {
        return "RIPEMD256"
    }
    if (CryptoProOids.gost3411.sameAs(oid)) {
        return "GOST3411"
    }
    return oid.id
}

/**
 * Returns the stretch distance only on API 31 and later; older platforms always report 0, so
 * callers there see no pending pull.
 */
fun F(effect: EdgeEffect): Float {
    return if (Build.VERSION.SDK_INT >= 31) {
        EdgeEffectApi31.getDistance(effect)
    } else {
        0f
    }
}

/**
 * Checking has() first means a missing key gives null instead of the JSONException that getString
 * throws for it.
 */
@Throws(JSONException::class)
fun G(key: String, json: JSONObject): String? {
    if (json.has(key)) {
        return json.getString(key)
    }
    return null
}

/**
 * Get-or-create: the first call stores a new ListenerHolder in the view's tag slot, and later
 * calls return that same instance, so listeners added through one call are seen by the next. z
 * calls this for every view it visits, which also attaches an empty holder to views that had none.
 */
fun H(view: View): ListenerHolder {
    var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as ListenerHolder?
    if (holder == null) {
        holder = ListenerHolder()
        view.setTag(R.id.pooling_container_listener_holder_tag, holder)
    }
    return holder
}

/**
 * Parameters count only when present and not the ASN.1 NULL value. An RSA-PSS identifier is then
 * named from the digest inside its PSS parameters plus withRSAandMGF1, so parameters naming
 * SHA-256 give SHA256withRSAandMGF1. An ECDSA-with-digest identifier is named from the OID in the
 * first element of its parameter sequence plus withECDSA. Every other case returns the algorithm's
 * id text unchanged.
 */
fun I(algId: AlgId): String {
    val parameters = algId.parameters
    val algorithm = algId.algorithm
    if (parameters != null && !Asn1Null.VALUE.isSame(parameters)) {
        if (algorithm.sameAs(PkcsOids.rsaPss)) {
            val pss = PssParams.of(parameters)
            return E(pss.hash.algorithm) + "withRSAandMGF1"
        }
        if (algorithm.sameAs(X9Oids.ecdsaWithDigest)) {
            val sequence = Asn1Seq.of(parameters)
            return E(ObjectId.from(sequence.at(0))) + "withECDSA"
        }
    }
    return algorithm.id
}

@Composable
fun J(string: Int): String {
    // Reading LocalConfiguration.current subscribes this composable to configuration changes, so
    // the strings are looked up again when the configuration changes.
    LocalConfiguration.current
    val resources = LocalContext.current.resources
    // Branches are tried in order, and the first d_2.P test that passes picks the resource; when
    // none passes, an empty string is returned.
    return when {
        d_2.P(string, 0) -> resources.getString(R.string.navigation_menu)
        d_2.P(string, 1) -> resources.getString(R.string.close_drawer)
        d_2.P(string, 2) -> resources.getString(R.string.close_sheet)
        d_2.P(string, 3) -> resources.getString(R.string.default_error_message)
        d_2.P(string, 4) -> resources.getString(R.string.dropdown_menu)
        d_2.P(string, 5) -> resources.getString(R.string.range_start)
        d_2.P(string, 6) -> resources.getString(R.string.range_end)
        else -> ""
    }
}

// Unsigned comparison of two 128-bit numbers: true when x >= y.
fun K(x: IntArray, y: IntArray): Boolean {
    // Starts at word 3, the most significant, and decides at the first word that differs; equal
    // numbers fall out of the loop and return true.
    for (i in 3 downTo 0) {
        // XOR with Int.MIN_VALUE flips the sign bit so that a signed compare orders the words as
        // unsigned values. For example, word 0xFFFFFFFF (-1) becomes Int.MAX_VALUE while 1 becomes
        // Int.MIN_VALUE + 1, so the all-ones word ranks higher.
        val xi = x[i] xor Int.MIN_VALUE
        val yi = Int.MIN_VALUE xor y[i]
        if (xi < yi) {
            return false
        }
        if (xi > yi) {
            return true
        }
    }
    return true
}

/**
 * Shifts a stored code up by one for BackoffPolicy: 0 gives 1 and 1 gives 2, and any other input
 * throws IllegalArgumentException.
 */
fun L(value: Int): Int {
    return when (value) {
        0 -> 1
        1 -> 2
        else -> throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
    }
}

/**
 * Shifts codes 0 to 4 up by one, so 3 gives 4. Code 5 is accepted only on API 30 and later, where
 * it gives 6; on older platforms, and for any other value, IllegalArgumentException is thrown.
 */
fun M(value: Int): Int {
    return when (value) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        else -> {
            if (Build.VERSION.SDK_INT < 30 || value != 5) {
                throw IllegalArgumentException("Could not convert $value to NetworkType")
            }
            6
        }
    }
}

/**
 * Same one-up shift as L, for OutOfQuotaPolicy: only 0 and 1 are accepted, giving 1 and 2.
 */
fun N(value: Int): Int {
    return when (value) {
        0 -> 1
        1 -> 2
        else -> throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")
    }
}

/**
 * Maps codes 0 to 5 onto 1 to 6 for State, so 5 gives 6; anything else throws
 * IllegalArgumentException.
 */
fun O(value: Int): Int {
    return when (value) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        5 -> 6
        else -> throw IllegalArgumentException("Could not convert $value to State")
    }
}

/**
 * True only when the 128-bit value is exactly 1: word 0 must be 1 and words 1 to 3 zero. Entries
 * past index 3 are never read.
 */
fun P(x: IntArray): Boolean {
    if (x[0] != 1) {
        return false
    }
    for (i in 1 until 4) {
        if (x[i] != 0) {
            return false
        }
    }
    return true
}

/**
 * True only when all four words are zero, that is when the 128-bit value is 0.
 */
fun Q(x: IntArray): Boolean {
    for (i in 0 until 4) {
        if (x[i] != 0) {
            return false
        }
    }
    return true
}

// Builds the hash tree over the signature values and returns its root node.
fun R(engine: WotsEngine, signature: WotsSignature, address: NodeAddress): TreeNode? {
    // The loop runs on params.len nodes rather than on values.size, so the signature must carry at
    // least len values. With len 1 no hashing happens, and the first value node is returned as it
    // stands.
    var remaining = (engine.params as WotsParams).len
    @Suppress("UNCHECKED_CAST")
    val values = cloneAll(signature.values as Array<ByteArray>)
    val nodes = arrayOfNulls<TreeNode>(values.size)
    for (i in values.indices) {
        nodes[i] = TreeNode(0, values[i])
    }
    // The starting address copies the caller's fields but forces height 0, the level of the leaf
    // nodes built above.
    val builder = NodeAddressBuilder(0)
    builder.layer = address.layer
    builder.tree = address.tree
    builder.padding = address.padding
    builder.height = 0
    builder.index = address.index
    builder.keyAndMask = address.keyAndMask
    var current = NodeAddress(builder)
    // Each pass halves the level. With remaining 5, pairs (0,1) and (2,3) go to slots 0 and 1 and
    // node 4 moves to slot 2, leaving 3. The next pass hashes (0,1) into slot 0 and moves slot 2
    // to slot 1, leaving 2, and the last pass hashes those two into slot 0.
    while (remaining > 1) {
        var i = 0
        var half = 0.0
        var keyAndMask = 0
        var height = 0
        var padding = 0
        var tree = 0L
        var layer = 0
        // The address fields are re-read on every turn, including the turn that breaks, so after
        // the loop layer, tree, padding, height and keyAndMask hold the values of the last address
        // used in this pass.
        while (true) {
            // remaining / 2 is integer division, so half is already whole, and floor turns it into
            // the pair count.
            half = (remaining / 2).toDouble()
            val pairs = floor(half).toInt()
            keyAndMask = current.keyAndMask
            height = current.height
            padding = current.padding
            tree = current.tree
            layer = current.layer
            if (i >= pairs) {
                break
            }
            val next = NodeAddressBuilder(0)
            next.layer = layer
            next.tree = tree
            next.padding = padding
            next.height = height
            // Each pair gets its own address with index i, and V derives its key and masks from
            // that address, so the index and height both shape the parent's value.
            next.index = i
            next.keyAndMask = keyAndMask
            current = NodeAddress(next)
            val left = i * 2
            // Writing the parent into slot i never overwrites an unread child, since i is never
            // larger than 2i, the first slot still to be read in this pass.
            nodes[i] = V(engine, nodes[left], nodes[left + 1], current)
            i++
        }
        // With an odd count, the unpaired last node moves up unhashed into the slot just after the
        // new parents.
        if (remaining % 2 == 1) {
            nodes[floor(half).toInt()] = nodes[remaining - 1]
        }
        // ceil keeps the carried node in the count: 5 becomes 3 and 4 becomes 2.
        remaining = ceil(remaining / 2.0).toInt()
        val up = NodeAddressBuilder(0)
        up.layer = layer
        up.tree = tree
        up.padding = padding
        // Raising height only here gives all pairs of one pass the same height in their addresses.
        height++
        up.height = height
        up.index = current.index
        up.keyAndMask = keyAndMask
        current = NodeAddress(up)
    }
    return nodes[0]
}

// 128-bit by 128-bit multiplication into a 256-bit result.
fun S(x: IntArray, y: IntArray, zz: IntArray) {
    // Words are little-endian, and zz must hold at least eight words. Each 32-by-32-bit product
    // plus two 32-bit addends fits in the Long without overflow: (2^32-1)^2 + 2(2^32-1) equals
    // 2^64-1, which ushr reads as unsigned.
    val y0 = y[0].toLong() and 0xffffffffL
    var i = 1
    val y1 = y[1].toLong() and 0xffffffffL
    val y2 = y[2].toLong() and 0xffffffffL
    val y3 = y[3].toLong() and 0xffffffffL
    val x0 = x[0].toLong() and 0xffffffffL
    // The first row multiplies x0 by all of y and fills zz[0..4] outright, so zz need not be
    // cleared beforehand.
    val p0 = x0 * y0
    zz[0] = p0.toInt()
    val p1 = x0 * y1 + (p0 ushr 32)
    zz[1] = p1.toInt()
    val p2 = x0 * y2 + (p1 ushr 32)
    zz[2] = p2.toInt()
    val p3 = x0 * y3 + (p2 ushr 32)
    zz[3] = p3.toInt()
    zz[4] = (p3 ushr 32).toInt()
    // Each later row adds xi times y into zz[i..i+3] with carries, then writes its final carry
    // into zz[i+4], a slot no earlier row has filled.
    while (i < 4) {
        val xi = x[i].toLong() and 0xffffffffL
        val c0 = xi * y0 + (zz[i].toLong() and 0xffffffffL)
        zz[i] = c0.toInt()
        val i1 = i + 1
        val c1 = xi * y1 + (zz[i1].toLong() and 0xffffffffL) + (c0 ushr 32)
        zz[i1] = c1.toInt()
        val i2 = i + 2
        val c2 = xi * y2 + (zz[i2].toLong() and 0xffffffffL) + (c1 ushr 32)
        zz[i2] = c2.toInt()
        val i3 = i + 3
        val c3 = xi * y3 + (zz[i3].toLong() and 0xffffffffL) + (c2 ushr 32)
        zz[i3] = c3.toInt()
        zz[i + 4] = (c3 ushr 32).toInt()
        i = i1
    }
}

fun T(effect: EdgeEffect, delta: Float) {
    if (Build.VERSION.SDK_INT >= 31) {
        // On API 31 and later the pull goes through onPullDistance with displacement 0, and its
        // return value is not used; below that, the older onPull gets the same delta and
        // displacement.
        EdgeEffectApi31.onPullDistance(effect, delta, 0f)
        return
    }
    effect.onPull(delta, 0f)
}

// Projects point onto the segment start..end; out receives the projection and its
// parameter at out[dims]. Returns the squared distance from point to the projection.
fun U(start: DoubleArray, end: DoubleArray, point: DoubleArray, out: DoubleArray, dims: Int): Double {
    // out first holds the direction end minus start and is then reused for the projection, so it
    // needs dims + 1 entries; the last entry receives the clamped parameter t.
    for (i in 0 until dims) {
        out[i] = end[i] - start[i]
    }
    var distance = 0.0
    var lengthSquared = 0.0
    for (i in 0 until dims) {
        val delta = out[i]
        lengthSquared += delta * delta
    }
    var t: Double
    // A zero-length segment, with start equal to end, skips the division and projects every point
    // onto start with t of 0.
    if (lengthSquared != 0.0) {
        var dot = 0.0
        for (i in 0 until dims) {
            val delta = out[i]
            dot += (point[i] - start[i]) * delta
        }
        t = dot / lengthSquared
    } else {
        t = 0.0
    }
    // Clamping t to 0..1 keeps the result on the segment. For start (0,0), end (2,0) and point
    // (3,1), the direction is (2,0), lengthSquared is 4, dot is 6 and t is 1.5, clamped to 1. out
    // then becomes (2,0,1), and the returned squared distance is 1 + 1 = 2.
    if (t < 0.0) {
        t = 0.0
    } else if (t > 1.0) {
        t = 1.0
    }
    for (i in 0 until dims) {
        val origin = start[i]
        out[i] = out[i] * t + origin
    }
    out[dims] = t
    for (i in 0 until dims) {
        val delta = point[i] - out[i]
        distance += delta * delta
    }
    return distance
}

// Hashes two equally high child nodes into their parent node.
fun V(engine: WotsEngine, left: TreeNode?, right: TreeNode?, address: TreeAddress): TreeNode {
    // Both children must be present and share a height; otherwise NullPointerException or
    // IllegalStateException is thrown before any hashing.
    if (left == null) {
        throw NullPointerException("left == null")
    }
    if (right == null) {
        throw NullPointerException("right == null")
    }
    val rightHeight = right.height
    val height = left.height
    if (height != rightHeight) {
        throw IllegalStateException("height of both nodes must be equal")
    }
    // The key and both masks come from the keyed hash's prf over the public seed and the address,
    // differing only in keyAndMask: 0 for the key, 1 for the left mask and 2 for the right mask.
    // An address that is neither a node nor a leaf address passes through unchanged each time.
    val seed = copyBytes(engine.publicSeed as ByteArray)
    var current = address
    // The address is rebuilt through a builder, so the caller's address object keeps its own
    // keyAndMask.
    if (current is NodeAddress) {
        val builder = NodeAddressBuilder(0)
        builder.layer = current.layer
        builder.tree = current.tree
        builder.padding = current.padding
        builder.height = current.height
        builder.index = current.index
        builder.keyAndMask = 0
        current = NodeAddress(builder)
    } else if (current is LeafAddress) {
        val builder = LeafAddressBuilder()
        builder.layer = current.layer
        builder.tree = current.tree
        builder.padding = current.padding
        builder.index = current.index
        builder.keyAndMask = 0
        current = LeafAddress(builder)
    }
    val addressBytes = current.toBytes()
    val hash = engine.hash as KeyedHash
    val key = hash.prf(seed, addressBytes)
    if (current is NodeAddress) {
        val builder = NodeAddressBuilder(0)
        builder.layer = current.layer
        builder.tree = current.tree
        builder.padding = current.padding
        builder.height = current.height
        builder.index = current.index
        builder.keyAndMask = 1
        current = NodeAddress(builder)
    } else if (current is LeafAddress) {
        val builder = LeafAddressBuilder()
        builder.layer = current.layer
        builder.tree = current.tree
        builder.padding = current.padding
        builder.index = current.index
        builder.keyAndMask = 1
        current = LeafAddress(builder)
    }
    val leftMask = hash.prf(seed, current.toBytes())
    if (current is NodeAddress) {
        val builder = NodeAddressBuilder(0)
        builder.layer = current.layer
        builder.tree = current.tree
        builder.padding = current.padding
        builder.height = current.height
        builder.index = current.index
        builder.keyAndMask = 2
        current = NodeAddress(builder)
    } else if (current is LeafAddress) {
        val builder = LeafAddressBuilder()
        builder.layer = current.layer
        builder.tree = current.tree
        builder.padding = current.padding
        builder.index = current.index
        builder.keyAndMask = 2
        current = LeafAddress(builder)
    }
    val rightMask = hash.prf(seed, current.toBytes())
    val n = (engine.params as WotsParams).n
    val size = n * 2
    val input = ByteArray(size)
    // The hash input is the left value XOR the left mask followed by the right value XOR the right
    // mask, 2n bytes in all; each value and mask must have at least n bytes.
    for (i in 0 until n) {
        input[i] = (cloneBytes(left.value)[i].toInt() xor leftMask[i].toInt()).toByte()
    }
    for (i in 0 until n) {
        input[i + n] = (cloneBytes(right.value)[i].toInt() xor rightMask[i].toInt()).toByte()
    }
    val keyLength = key.size
    val digestSize = hash.digestSize
    // The key must be exactly one digest long and the input exactly two, so params.n must equal
    // the digest size or IllegalArgumentException is thrown.
    if (keyLength != digestSize) {
        throw IllegalArgumentException("wrong key length")
    }
    if (size != digestSize * 2) {
        throw IllegalArgumentException("wrong in length")
    }
    val value = hash.hash(1, key, input)
    // The parent node is given left.height, the height both children share.
    return TreeNode(height, value)
}

/**
 * Tints the icon for the combined state of the layout and the icon. It does nothing when the icon
 * has no drawable or the color list is null or not stateful; x also handles plain lists and tint
 * modes.
 */
fun W(layout: TextInputLayout, iconView: CheckableImageButton, iconColor: ColorStateList?) {
    val iconDrawable = iconView.drawable
    if (iconView.drawable != null && iconColor != null && iconColor.isStateful) {
        // Merge the layout's state with the icon's own state
        val layoutState = layout.drawableState
        val iconState = iconView.drawableState
        val length = layoutState.size
        val mergedState = Arrays.copyOf(layoutState, layoutState.size + iconState.size)
        System.arraycopy(iconState, 0, mergedState, length, iconState.size)
        // getColorForState checks the merged array against the list's state specs and falls back
        // to the list's default color when none matches. The single resolved color is then applied
        // as a plain list.
        val color = iconColor.getColorForState(mergedState, iconColor.defaultColor)
        // mutate gives the icon its own drawable state, so the tint does not spread to other users
        // of the same drawable; the mutated drawable is then set back on the button.
        val mutableIconDrawable = iconDrawable.mutate()
        DrawableCompat.setTintList(mutableIconDrawable, ColorStateList.valueOf(color))
        iconView.setImageDrawable(mutableIconDrawable)
    }
}

/**
 * Keeps a value across recomposition and saved-state restore under key or the composite key hash;
 * a change in inputs makes init run again and replaces the kept value.
 */
@Composable
fun <T : Any> X(
    vararg inputs: Any?,
    saver: Saver<T, out Any> = autoSaver(),
    key: String? = null,
    init: () -> T,
): T {
    val compositeKey = currentCompositeKeyHash
    var finalKey = key
    // A null or empty key falls back to the composite key hash in base 36; for example, hash 1295
    // gives the key zz.
    if (finalKey == null || finalKey.length == 0) {
        finalKey = compositeKey.toString(36)
    }
    @Suppress("UNCHECKED_CAST")
    saver as Saver<T, Any>
    val registry = LocalSaveableStateRegistry.current
    // remember has no keys, so the holder is created once for this call site. On creation, a value
    // already saved under finalKey is restored through saver, and init runs only when nothing was
    // restored.
    val holder = remember {
        val restored = registry?.consumeRestored(finalKey)?.let { saver.restore(it) }
        val initial = restored ?: init()
        SaveableValueHolder(saver, registry, finalKey, initial, inputs)
    }
    @Suppress("UNCHECKED_CAST")
    val restoredValue = if (Arrays.equals(inputs, holder.inputs)) holder.value as T? else null
    val value = restoredValue ?: init()
    // SideEffect runs only after a composition is applied, so the holder records the new value,
    // key, registry and inputs only for compositions that commit.
    SideEffect {
        holder.update(saver, registry, finalKey, value, inputs)
    }
    return value
}

// Searches the ancestors of node for a beyond-bounds layout and runs block while it
// keeps extending the laid out interval in the given direction.
fun Y(node: FocusNode, direction: Int, block: (Any) -> Any?): Any? {
    val self = node.node
    // check throws IllegalStateException when the node is not attached, before any search starts.
    check(self.isAttached) { "visitAncestors called on an unattached node" }
    var current: UiNode? = self.parent
    var layoutNode: androidx.compose.ui.node.a_2? = layoutNodeOf(node)
    var found: UiNode? = null
    // The search looks at nodes whose kind bits include 0x400, starting at this node's parent.
    // When a chain runs out it continues with layoutNode.q() from the tail of its C chain, until
    // that gives null. Layout nodes whose aggregate kinds lack the bit are skipped whole, and the
    // first FocusNode met ends the search.
    search@ while (layoutNode != null) {
        if ((layoutNode.C.head.aggregateKinds and 0x400) != 0) {
            while (current != null) {
                if ((current.kinds and 0x400) != 0) {
                    var candidate: UiNode? = current
                    var stack: ObjectVector? = null
                    while (candidate != null) {
                        if (candidate is FocusNode) {
                            found = candidate
                            break@search
                        }
                        // A delegating node is opened. With one matching delegate the walk moves
                        // straight into it; with several, they all go on a stack of initial
                        // capacity 16 and are taken back one by one through popOrNull, which gives
                        // null when the stack is empty or absent.
                        if ((candidate.kinds and 0x400) != 0 && candidate is DelegatingNode) {
                            var delegate: UiNode? = candidate.firstDelegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kinds and 0x400) != 0) {
                                    if (++count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = ObjectVector(arrayOfNulls<UiNode>(16))
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate)
                                            candidate = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        candidate = popOrNull(stack)
                    }
                }
                current = current.parent
            }
        }
        layoutNode = layoutNode.q()
        current = layoutNode?.C?.tail
    }
    // When the nearest such ancestor reads the same BoundsLayout as this node, the work is left to
    // it and null is returned without calling block.
    val target = found as FocusNode?
    if (target != null) {
        val key = BoundsLocals.key
        if (target.read(key) as BoundsLayout? == node.read(key) as BoundsLayout?) {
            return null
        }
    }
    var result: Any? = null
    // A node with no BoundsLayout returns null and never calls block.
    val layout = node.read(BoundsLocals.key) as BoundsLayout?
    if (layout != null) {
        // Direction codes pass through unchanged, except that 1 maps to 2 and 2 maps to 1; a
        // direction matching none of the six throws IllegalStateException.
        val layoutDirection = when {
            sameDirection(direction, 5) -> 5
            sameDirection(direction, 6) -> 6
            sameDirection(direction, 3) -> 3
            sameDirection(direction, 4) -> 4
            sameDirection(direction, 1) -> 2
            sameDirection(direction, 2) -> 1
            else -> throw IllegalStateException("Unsupported direction for beyond bounds layout")
        }
        val state = layout.state
        // With no items, or none visible, block runs once with BoundsLayout.EMPTY and nothing is
        // remeasured.
        if (state.itemCount() > 0 && state.hasVisibleItems()) {
            // The interval starts at the last visible index when moving forward and at the first
            // visible index otherwise.
            val start = if (layout.isForward(layoutDirection)) {
                state.lastIndex()
            } else {
                state.firstIndex()
            }
            val interval = Ref.ObjectRef<Interval>()
            val first = Interval(start, start)
            val items = layout.intervals.items
            items.add(first)
            interval.element = first
            // Each turn widens the interval by one on the moving side; starting at 9 going forward
            // gives (9,10), then (9,11). The new interval is added before the old one is removed,
            // then the state remeasures and block runs. The loop ends when block returns non-null
            // or hasMore reports no further items that way.
            while (result == null && layout.hasMore(interval.element, layoutDirection)) {
                val last = interval.element
                var from = last.start
                val forward = layout.isForward(layoutDirection)
                var to = last.end
                if (forward) {
                    to++
                } else {
                    from--
                }
                val next = Interval(from, to)
                items.add(next)
                items.remove(interval.element)
                interval.element = next
                state.remeasure()
                result = block(BoundsScope(layout, interval, layoutDirection))
            }
            // The last interval is removed and the state remeasured again, whether or not block
            // found a result.
            items.remove(interval.element)
            state.remeasure()
        } else {
            result = block(BoundsLayout.EMPTY)
        }
    }
    return result
}

/**
 * Stores owner in the tag that D reads; passing null stores null, which D then treats as no owner
 * on this view.
 */
fun Z(view: View, owner: SavedStateRegistryOwner?) {
    view.setTag(com.qonversion.android.sdk.R.id.view_tree_saved_state_registry_owner, owner)
}


/**
 * Focusable when a click listener is attached or a long-click listener is given, while clickable
 * and pressable need click listeners and long-clickable needs a non-null listener. Importance 2
 * and 1 are View.IMPORTANT_FOR_ACCESSIBILITY_NO and _YES, so a button with neither kind of
 * listener is hidden from accessibility services.
 */
fun a0(button: CheckableImageButton, listener: View.OnLongClickListener?) {
    val hasOnClickListeners = button.hasOnClickListeners()
    val hasLongClickListener = listener != null
    val focusable = hasOnClickListeners || hasLongClickListener
    button.isFocusable = focusable
    button.isClickable = hasOnClickListeners
    button.setPressable(hasOnClickListeners)
    button.isLongClickable = hasLongClickListener
    button.importantForAccessibility = if (!focusable) 2 else 1
}

// 128-bit squaring into a 256-bit result.
fun b0(x: IntArray, zz: IntArray) {
    // Words are little-endian, and zz must hold eight words.
    val x0 = x[0].toLong() and 0xffffffffL
    var j = 8
    var carry = 0
    var i = 3
    // The loop visits words 3, 2 and 1 and stores each square in zz shifted right by one bit, with
    // its lowest bit moved through carry shl 31 to the top of the next lower word. For i = 3,
    // zz[7] and zz[6] take bits 33..63 and 1..32 of x3 squared.
    while (true) {
        val next = i - 1
        val xi = x[i].toLong() and 0xffffffffL
        val square = xi * xi
        zz[j - 1] = (carry shl 31) or (square ushr 33).toInt()
        j -= 2
        zz[j] = (square ushr 1).toInt()
        carry = square.toInt()
        // After word 1, the tail adds x0 squared and every cross product xi*xj into the halved
        // diagonal, then shifts each word left by one, pulling in the top bit of the word below.
        // Doubling brings the halved squares back to full size and counts each cross product
        // twice, as a square needs.
        if (next <= 0) {
            val square0 = x0 * x0
            zz[0] = square0.toInt()
            val x1 = x[1].toLong() and 0xffffffffL
            val zz2 = zz[2].toLong() and 0xffffffffL
            val t1 = ((square0 ushr 33) or ((carry shl 31).toLong() and 0xffffffffL)) + x1 * x0
            val w1 = t1.toInt()
            zz[1] = (w1 shl 1) or ((square0 ushr 32).toInt() and 1)
            val x2 = x[2].toLong() and 0xffffffffL
            val zz3 = zz[3]
            val zz4 = zz[4].toLong() and 0xffffffffL
            val t2 = zz2 + (t1 ushr 32) + x2 * x0
            val w2 = t2.toInt()
            zz[2] = (w2 shl 1) or (w1 ushr 31)
            val t3 = x2 * x1 + (t2 ushr 32) + (zz3.toLong() and 0xffffffffL)
            val t4 = zz4 + (t3 ushr 32)
            val x3 = x[3].toLong() and 0xffffffffL
            val t5 = (zz[5].toLong() and 0xffffffffL) + (t4 ushr 32)
            val t6 = (zz[6].toLong() and 0xffffffffL) + (t5 ushr 32)
            val u3 = x0 * x3 + (t3 and 0xffffffffL)
            val w3 = u3.toInt()
            zz[3] = (w3 shl 1) or (w2 ushr 31)
            val u4 = x3 * x1 + (u3 ushr 32) + (t4 and 0xffffffffL)
            val u5 = x3 * x2 + (u4 ushr 32) + (t5 and 0xffffffffL)
            val u6 = t6 + (u5 ushr 32)
            val w4 = u4.toInt()
            zz[4] = (w4 shl 1) or (w3 ushr 31)
            val w5 = (0xffffffffL and u5).toInt()
            zz[5] = (w4 ushr 31) or (w5 shl 1)
            val w6 = u6.toInt()
            zz[6] = (w5 ushr 31) or (w6 shl 1)
            zz[7] = ((zz[7] + (u6 ushr 32).toInt()) shl 1) or (w6 ushr 31)
            return
        }
        i = next
    }
}

/**
 * Returns the ordinal for ordinals 0 to 5, so ordinal 3 gives 3; any other ordinal throws
 * IllegalArgumentException naming the state through workStateName.
 */
fun c0(state: Int): Int {
    return when (ordinalOf(state)) {
        0 -> 0
        1 -> 1
        2 -> 2
        3 -> 3
        4 -> 4
        5 -> 5
        else -> throw IllegalArgumentException("Could not convert " + workStateName(state) + " to int")
    }
}

// 128-bit subtraction; returns the borrow (0 or -1).
fun d0(x: IntArray, y: IntArray, z: IntArray): Int {
    // Signed shr carries the borrow: a negative word difference leaves -1 in the upper half, which
    // is added into the next word. For x = 0 and y = 1, every word of z becomes 0xFFFFFFFF and -1
    // is returned, the value wrapping modulo 2^128.
    val c0 = (x[0].toLong() and 0xffffffffL) - (y[0].toLong() and 0xffffffffL)
    z[0] = c0.toInt()
    val c1 = (x[1].toLong() and 0xffffffffL) - (y[1].toLong() and 0xffffffffL) + (c0 shr 32)
    z[1] = c1.toInt()
    val c2 = (x[2].toLong() and 0xffffffffL) - (y[2].toLong() and 0xffffffffL) + (c1 shr 32)
    z[2] = c2.toInt()
    val c3 = (x[3].toLong() and 0xffffffffL) - (y[3].toLong() and 0xffffffffL) + (c2 shr 32)
    z[3] = c3.toInt()
    return (c3 shr 32).toInt()
}

/**
 * Splits the value into its high half, taken with an arithmetic shift so the int keeps the sign,
 * and its low 32 bits, then passes them to packPair in high, low order.
 */
fun e0(value: Long): Long {
    return packPair((value shr 32).toInt(), (value and 0xffffffffL).toInt())
}

/**
 * require throws IllegalArgumentException for 0 or a negative span; a valid span is returned
 * widened to Long, so f(3) is 3L.
 */
fun f(span: Int): Long {
    require(span > 0) { "The span value should be higher than 0" }
    return span.toLong()
}

/**
 * Min and max start at the opposite Int extremes, so the first point sets all four; with an empty
 * list they keep those start values.
 */
fun f0(points: List<Point>, matrix: Matrix?): Rect {
    var maxX = Int.MIN_VALUE
    var minX = Int.MAX_VALUE
    var minY = Int.MAX_VALUE
    var maxY = Int.MIN_VALUE
    for (point in points) {
        minX = minOf(minX, point.x)
        maxX = maxOf(maxX, point.x)
        minY = minOf(minY, point.y)
        maxY = maxOf(maxY, point.y)
    }
    val bounds = RectF(minX.toFloat(), minY.toFloat(), maxX.toFloat(), maxY.toFloat())
    // mapRect transforms the box and replaces it with the axis-aligned bounds of the result, so a
    // rotation can enlarge it; round then rounds each edge to the nearest integer.
    if (matrix != null) {
        matrix.mapRect(bounds)
    }
    val rect = Rect()
    bounds.round(rect)
    return rect
}

/**
 * zbi() is tested before zbH(), so when both hold the zbc().zbd() result wins; when neither holds,
 * zbe() is returned.
 */
fun g0(result: zbabc): zbpd {
    if (result.zbi()) {
        return result.zbc().zbd()
    }
    if (result.zbH()) {
        return result.zbf().zbc()
    }
    return result.zbe()
}


// Corners of a rotated text box, clockwise from its origin.
fun h0(box: zbpd): List<Point> {
    val points = arrayOfNulls<Point>(4)
    // zba() is taken as an angle in degrees, and its sin and cos give the direction of the box
    // edges.
    val sin = Math.sin(Math.toRadians(box.zba().toDouble()))
    val cos = Math.cos(Math.toRadians(box.zba().toDouble()))
    points[0] = Point(box.zbd(), box.zbe())
    val left = box.zbd().toDouble()
    val widthX = box.zbf() * cos
    val top = box.zbe().toDouble()
    val widthY = box.zbf() * sin + top
    // The second corner lies zbf() along the angle from the origin. Its coordinates are truncated
    // toward zero before the third corner is built from them, so that rounding carries forward.
    val second = Point((left + widthX).toInt(), widthY.toInt())
    points[1] = second
    val secondX = second.x.toDouble()
    val heightX = box.zbc() * sin
    val secondY = second.y.toDouble()
    val heightY = box.zbc() * cos + secondY
    // The third corner steps zbc() along the perpendicular (-sin, cos), and the fourth completes
    // the parallelogram as first + third - second. For angle 0, origin (10,20), zbf 100 and zbc
    // 30, the corners are (10,20), (110,20), (110,50) and (10,50).
    points[2] = Point((secondX - heightX).toInt(), heightY.toInt())
    val first = points[0]!!
    val third = points[2]!!
    points[3] = Point(third.x - second.x + first.x, third.y - second.y + first.y)
    @Suppress("UNCHECKED_CAST")
    return Arrays.asList(*points) as List<Point>
}

/**
 * Masking low stops sign extension from filling the high half; for example, i(1, -1) is
 * 0x1FFFFFFFF, that is 8589934591.
 */
fun i(high: Int, low: Int): Long {
    return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
}

/**
 * Makes the back stack entry the view model store, lifecycle and saved state owner for content,
 * then calls v inside, so the viewModel() lookup in v resolves against this entry.
 */
@Composable
fun l(entry: NavBackStackEntry, saveableStateHolder: SaveableStateHolder, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalViewModelStoreOwner provides entry,
        LocalLifecycleOwner provides entry,
        LocalSavedStateRegistryOwner provides entry,
    ) {
        v(saveableStateHolder, content)
    }
}

/**
 * Hosts q in a modal bottom sheet with a transparent container and no drag handle. The dismiss
 * lambda is remembered against onDismissRequest, so a new one is built only when the caller passes
 * a different callback; q receives onDismissRequest directly.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun m(
    sheetState: SheetState,
    dto: ItemDto?,
    embedded: Boolean = false,
    onDone: (ItemDto) -> Unit,
    onDismissRequest: () -> Unit,
    viewModel: ItemViewModel = hiltViewModel(),
) {
    collectState(viewModel.state)
    val onDismiss = remember(onDismissRequest) { { onDismissRequest() } }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = Color.Transparent,
        dragHandle = {},
    ) {
        q(dto, embedded, viewModel, onDismissRequest, onDone)
    }
}

/**
 * Creates the form's state objects, keeps the price error and toggle companion in step through
 * effects, and hands the states to ItemFormFields for the body and ItemFormActions for the
 * buttons.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun q(
    dto: ItemDto?,
    embedded: Boolean,
    viewModel: ItemViewModel,
    onDismissRequest: () -> Unit,
    onDone: (ItemDto) -> Unit,
) {
    // Each field goes through X, so its value is restored after recreation; ItemFieldInit and
    // DefaultValue supply the first value from a code and, for ItemFieldInit, dto. The casts fix
    // the expected state types, and amountField must be a MutableDoubleState.
    val nameField = X(init = ItemFieldInit(19, dto)) as MutableState<*>
    val priceField = X(init = ItemFieldInit(22, dto)) as MutableState<*>
    val descriptionField = X(init = ItemFieldInit(13, dto)) as MutableState<*>
    val quantityField = X(init = ItemFieldInit(14, dto)) as MutableState<*>
    val discountField = X(init = ItemFieldInit(15, dto)) as MutableState<*>
    val discountModeField = X(init = ItemFieldInit(16, dto)) as MutableState<*>
    val taxField = X(init = ItemFieldInit(17, dto)) as MutableState<*>
    // The unit type uses plain remember, so unlike the X fields it is not saved; firstOrNull gives
    // null when no entry's id equals dto?.unitType.
    val unitTypeField = remember {
        mutableStateOf(ItemUnitType.entries.firstOrNull { it.id == dto?.unitType })
    }
    val toggleField = X(init = DefaultValue(24)) as MutableState<*>
    val toggleCompanion = X(init = DefaultValue(25)) as MutableState<*>
    val codeField = X(init = ItemFieldInit(18, dto)) as MutableState<*>
    val extraToggle = X(init = DefaultValue(26)) as MutableState<*>
    val extraValue = X(init = DefaultValue(27)) as MutableState<*>
    val showUnitTypes = remember { mutableStateOf(false) }
    val showDiscount = remember { mutableStateOf(false) }
    // This sheet state is separate from the one m uses and is only passed on to ItemFormFields.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val amountField = X(init = ItemFieldInit(20, dto)) as MutableDoubleState
    val totalField = X(init = ItemFieldInit(21, dto)) as MutableState<*>
    val priceError = X(init = DefaultValue(28)) as MutableState<*>
    // LaunchedEffect restarts whenever the price text changes, so syncPrice runs for every new
    // value. The cast requires the price field to hold a String, and the toggle effect below
    // requires a Boolean.
    LaunchedEffect(priceField.value as String) {
        syncPrice(priceField, priceError)
    }
    LaunchedEffect(toggleField.value as Boolean) {
        syncToggle(toggleField, toggleCompanion)
    }
    // Embedded use drops the 12 scaled dp top padding.
    val topPadding = if (!embedded) scaledDp(12) else scaledDp(0)
    val modifier = Modifier.padding(top = topPadding)
    // An existing dto shows the add_item title, and a null dto shows new_item.
    val title = stringResource(if (dto != null) R.string.add_item else R.string.new_item)
    SheetScaffold(
        modifier = modifier,
        onBack = onDismissRequest,
        title = title,
        content = {
            ItemFormFields(
                sheetState, toggleCompanion, toggleField, extraValue, priceField, descriptionField,
                discountField, quantityField, taxField, discountModeField, extraToggle, unitTypeField,
                showUnitTypes, showDiscount, codeField, totalField, amountField,
            )
        },
        actions = {
            ItemFormActions(
                priceError, viewModel, onDone, nameField, priceField, descriptionField, quantityField,
                discountModeField, unitTypeField, toggleCompanion, extraValue, codeField, amountField, extraToggle,
            )
        },
    )
}

@Composable
fun v(saveableStateHolder: SaveableStateHolder, content: @Composable () -> Unit) {
    // viewModel() resolves against the current LocalViewModelStoreOwner, which l sets to the back
    // stack entry, so each entry keeps its own id. The holder reference is refreshed on every
    // composition and is weak, so it does not keep the holder from being collected. content's
    // saveable state is then stored under that id.
    val viewModel = viewModel<EntryIdViewModel>()
    viewModel.holderRef = WeakReference(saveableStateHolder)
    saveableStateHolder.SaveableStateProvider(viewModel.id, content)
}

// 128-bit addition accumulated into z; returns the carry.
fun w(x: IntArray, y: IntArray, z: IntArray): Int {
    // z is both the third addend and the destination. Three 32-bit words plus a carry fit in a
    // Long, and the carry can reach 2: 3(2^32-1) + 2 equals 3·2^32 - 1, whose upper half is 2, so
    // the return value is 0, 1 or 2.
    val c0 = (x[0].toLong() and 0xffffffffL) + (y[0].toLong() and 0xffffffffL) + (z[0].toLong() and 0xffffffffL)
    z[0] = c0.toInt()
    val c1 = (x[1].toLong() and 0xffffffffL) + (y[1].toLong() and 0xffffffffL) + (z[1].toLong() and 0xffffffffL) + (c0 ushr 32)
    z[1] = c1.toInt()
    val c2 = (x[2].toLong() and 0xffffffffL) + (y[2].toLong() and 0xffffffffL) + (z[2].toLong() and 0xffffffffL) + (c1 ushr 32)
    z[2] = c2.toInt()
    val c3 = (x[3].toLong() and 0xffffffffL) + (y[3].toLong() and 0xffffffffL) + (z[3].toLong() and 0xffffffffL) + (c2 ushr 32)
    z[3] = c3.toInt()
    return (c3 ushr 32).toInt()
}

/**
 * Tints the icon drawable and applies the optional tint mode. A stateful list is resolved for the
 * layout's state followed by the icon's own state, as in W, while any other list, including null,
 * is applied as given. A null drawable leaves the button untouched.
 */
fun x(
    layout: TextInputLayout,
    iconView: CheckableImageButton,
    iconColor: ColorStateList?,
    iconMode: PorterDuff.Mode?,
) {
    var iconDrawable = iconView.drawable
    if (iconDrawable != null) {
        // mutate gives this icon its own drawable state, so the tint stays off other users of the
        // same drawable.
        iconDrawable = iconDrawable.mutate()
        if (iconColor != null && iconColor.isStateful) {
            // Merge the layout's state with the icon's own state
            val layoutState = layout.drawableState
            val iconState = iconView.drawableState
            val length = layoutState.size
            val mergedState = Arrays.copyOf(layoutState, layoutState.size + iconState.size)
            System.arraycopy(iconState, 0, mergedState, length, iconState.size)
            DrawableCompat.setTintList(
                iconDrawable,
                ColorStateList.valueOf(iconColor.getColorForState(mergedState, iconColor.defaultColor))
            )
        } else {
            DrawableCompat.setTintList(iconDrawable, iconColor)
        }
        if (iconMode != null) {
            DrawableCompat.setTintMode(iconDrawable, iconMode)
        }
    }
    // The drawable is set back only when mutate returned a different object, so an unchanged
    // instance is not reassigned.
    if (iconView.drawable !== iconDrawable) {
        iconView.setImageDrawable(iconDrawable)
    }
}

/**
 * Reads a count, then that many pairs of a UTF string parsed as a Uri and a boolean, adding one
 * androidx.work.d_2 per pair to triggers.a. Null bytes, or a count of zero or less, give an empty
 * result.
 */
fun y(bytes: ByteArray?): androidx.work.e_2 {
    val triggers = androidx.work.e_2()
    if (bytes == null) {
        return triggers
    }
    val byteStream = ByteArrayInputStream(bytes)
    var objectStream: ObjectInputStream? = null
    try {
        objectStream = ObjectInputStream(byteStream)
        var count = objectStream.readInt()
        while (count > 0) {
            val uri = Uri.parse(objectStream.readUTF())
            val flag = objectStream.readBoolean()
            triggers.a.add(androidx.work.d_2(uri, flag))
            count--
        }
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        if (objectStream != null) {
            try {
                objectStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        try {
            byteStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return triggers
}

/**
 * Visits the view and every descendant through allViews and calls release on each listener's
 * target, from the last list index to the first; every entry must be a PoolingListener. Because H
 * creates holders on demand, views without one get an empty holder tag as a side effect.
 */
fun z(view: View) {
    for (child in view.allViews) {
        val listeners = H(child).listeners
        for (index in listeners.lastIndex downTo 0) {
            (listeners[index] as PoolingListener).target.release()
        }
    }
}
