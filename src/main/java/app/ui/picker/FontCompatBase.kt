/*
 * Provides an abstract base for building Typeface objects. Subclasses supply the family-level
 * creation, while the base copies a font resource to a temporary file and picks the entry closest
 * to a requested weight and italic flag. A companion object holds static helpers that share no
 * state with each other or with instances: two composables in compiled form, walks over a layout
 * node's modifier chain, channel construction by capacity, billing-bundle validation, a permission
 * check that also consults app ops, drawable-to-bitmap rendering, stream copying, and small array
 * and descriptor utilities. The only instance state is kind, which decides how toString renders.
 */
package app.ui.picker

import actions.NoOpAction
import android.app.AppOpsManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MinimumInteractiveModifier
import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import appops.AppOpsApi29
import appops.AppOpsCompat
import billing.BillingResult
import billing.BillingResultWrapper
import billing.BillingResults
import boxlayout.BoxMeasure
import boxlayout.SemanticsSetter
import builtins.CompanionMapping
import buttons.ContentLambda
import callbacks.GraphRequestCallback
import channels.BufferOverflow
import channels.BufferedChannel
import channels.ChannelDefaults
import channels.ConflatedBufferedChannel
import clicks.ClickAction
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.item.ItemDto
import co.garrebex.base.data.local.dto.item.ItemUnitType
import collections.ArrayOps
import collections.IterableSize
import collections.ListOps
import collections.MapOps
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.google.android.gms.internal.play_billing.zzb
import common.CommonUtils
import composables.ComposableLambda
import composables.ComposableLambdas
import contentcall.ContentCalls
import contracts.Describable
import core.UnitValue
import density.Density
import density.SizeValue
import descriptors.ClassDescriptor
import descriptors.TypeParameterDescriptor
import descriptorutils.DescriptorLookup
import deserialization.NameResolver
import draw.ClipModifier
import editor.BackCallback
import editor.DefaultMultiHandler
import editor.DefaultPairHandler
import editor.EditorContent
import editor.EditorDefaults
import editor.EditorMode
import editor.EditorScreenRestart
import editor.KeyboardEffect
import editorvm.EditorViewModel
import effects.Effects
import events.EventKeys
import extras.CreationExtras
import extras.EmptyExtras
import factories.ViewModelFactory
import flows.FlowState
import fontload.FontLoader
import fontmatch.StyleAccessor
import fontprovider.FontInfo
import fontres.FontFamilyFilesEntry
import fontresolve.FontFamilyResolver
import fontresolve.ResolveInterceptor
import functions.Action
import functions.BiHandler
import functions.Handler
import functions.MultiHandler
import functions.Slot
import graph.FacebookException
import graph.GraphRequest as FbGraphRequest
import graph.HttpMethod
import graphics.Color
import graphics.ColorMath
import groups.GroupHelpers
import handlers.NoOpHandler
import imagesize.Scale
import imagesize.Size
import imageutil.BitmapSizes
import initializers.EmptyFieldInit
import interaction.InteractionSource
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import itemeditor.EditItemActions
import itemeditor.EditItemFields
import itemeditor.FlagSyncEffect
import itemeditor.ItemFieldInit
import itemeditor.ItemSheetParts
import itemeditor.ItemViewModel
import itemeditor.NameSyncEffect
import itemsheet.EditItemRestart
import itemsheet.ItemSheetContent
import itemsheet.ItemSheetRestart
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import jvmnames.JvmClassName
import lazyvalues.LazyValue
import material.ButtonColors
import material.ButtonColorsFactory
import material.ColorScheme
import material.ContentColor
import material.IconButtonColors
import material.IconButtonRestart
import material.Locals
import material.ShapeTokens
import material.SheetState
import materialize.Materializer
import mediapicker.PickRequest
import mediatypes.ImageOnly
import misc.MiscUtils
import modifier.Alignment
import modifier.Alignments
import modifier.EmptyModifier
import modifier.Modifier
import modifier.ModifierNode
import names.ClassId
import names.FqNameUnsafe
import names.Name
import app.nav.graph.NavController
import owners.LocalOwners
import platform.PlatformLocals
import platformmap.JavaClassMap
import pointer.PointerInput
import resolve.DescriptorChecks
import ripple.Ripples
import runtime.Applier
import runtime.ComposeMarker
import app.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import runtime.CompositionLocalMap
import app.compose.runtime.MutableState
import app.compose.runtime.RecomposeScope
import runtime.RuntimeHelpers
import runtime.SkippableUpdater
import scaffold.Scaffolds
import semantics.Role
import semantics.SemanticsConfiguration
import semantics.SemanticsNode
import sheetactions.DismissAction
import shapes.Shapes
import targets.ClassDescriptorTarget
import theme.AppColors
import theme.AppPalette
import tokens.IconButtonTokens
import toolbar.IconBoxRestart
import typemapping.MappingConfiguration
import types.KotlinType
import types.TypeSubstitutionResult
import app.helpers2.ProcessorArg
import ui.SheetLayout
import uiext.UiExtensions
import uilayout.LayoutMaterializer
import app.compose.content.MeasurePolicy
import uinode.DelegatingNode
import uinode.NodeConstructor
import uinode.NodeSetter
import uinode.NodeVectors
import uinode.SemanticsModifierNode
import uinode.UiNodeSetters
import vectors.NodeVector
import widgets.Widgets

/**
 * A subclass fixes kind through a constructor, and the no-argument constructor sets it to 23. Only
 * kind 13 makes toString return getFamilyName().
 */
abstract class FontCompatBase : Describable {
    /**
     * Exposed as a plain JVM field, so Java callers read it directly without a getter.
     */
    @JvmField
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor() {
        kind = 23
        ConcurrentHashMap<Any, Any>()
    }

    companion object {
        /**
         * Pairs the declared type parameters of from and to by position through zip. The type
         * constructor of each parameter of from becomes a key, and the value derived from the
         * default type of the matching parameter of to becomes its value. The result is built with
         * false as its second argument.
         */
        @JvmStatic
        fun buildSubstitution(from: ClassDescriptor, to: ClassDescriptorTarget): TypeSubstitutionResult {
            from.getDeclaredTypeParameters().size
            to.getDeclaredTypeParameters().size
            val fromTypeParams: Iterable<TypeParameterDescriptor> = from.getDeclaredTypeParameters()
            val fromTypes = ArrayList<Any?>(IterableSize.collectionSizeOrDefault(fromTypeParams, 10))
            for (param in fromTypeParams) {
                fromTypes.add(param.getTypeConstructor())
            }
            val toTypeParams: Iterable<TypeParameterDescriptor> = to.getDeclaredTypeParameters()
            val toTypes = ArrayList<Any?>(IterableSize.collectionSizeOrDefault(toTypeParams, 10))
            for (param in toTypeParams) {
                val defaultType: KotlinType = param.getDefaultType()
                toTypes.add(com.bumptech.glide.d_2.B(defaultType))
            }
            val map = MapOps.toMap(ListOps.zip(fromTypes, toTypes))
            return TypeSubstitutionResult(map, false)
        }

        /** Picks the entry closest to the weight (400/700) and italic flag encoded in [style]. */
        @JvmStatic
        fun findBestMatch(fonts: Array<Any?>, style: Int, accessor: StyleAccessor): Any? {
            // Bit 0 of style selects the target weight and bit 1 selects italic. For example,
            // style 3 asks for weight 700 italic and style 0 asks for weight 400 upright.
            val targetWeight = if ((style and 1) == 0) 400 else 700
            val italic = (style and 2) != 0
            var best: Any? = null
            var bestScore = Int.MAX_VALUE
            for (font in fonts) {
                // The weight distance counts double and an italic mismatch adds 1. Any weight
                // difference therefore scores at least 2, so italic only decides between equally
                // distant weights. For a style-3 request, an upright 700 scores 1 and an italic
                // 600 scores 200, so the upright 700 wins.
                val score = Math.abs(accessor.weightOf(font) - targetWeight) * 2 +
                    (if (accessor.isItalic(font) == italic) 0 else 1)
                // The strict comparison keeps the earliest entry when scores tie. An empty array
                // returns null.
                if (best == null || bestScore > score) {
                    best = font
                    bestScore = score
                }
            }
            return best
        }

        @JvmStatic
        fun findViewInChildren(view: View, id: Int): View? {
            if (view !is ViewGroup) {
                return null
            }
            val childCount = view.childCount
            for (index in 0 until childCount) {
                val found = view.getChildAt(index).findViewById<View>(id)
                if (found != null) {
                    return found
                }
            }
            return null
        }

        @JvmStatic
        fun getClassId(resolver: NameResolver, index: Int): ClassId {
            return ClassId.fromString(resolver.getQualifiedClassName(index), resolver.isLocalClassName(index))
        }

        @JvmStatic
        fun getName(resolver: NameResolver, index: Int): Name {
            return Name.guessByFirstCharacter(resolver.getString(index))
        }

        @JvmStatic
        fun findMergingSemanticsNode(layoutNode: androidx.compose.ui.node.a_2): SemanticsModifierNode? {
            val first: ModifierNode = layoutNode.C.e
            var head: ModifierNode? = first
            var found: ModifierNode? = null
            // If even the first node's aggregate lacks the 8 bit, the walk is skipped entirely and
            // null is returned.
            if ((first.aggregateChildKindSet and 8) != 0) {
                outer@ while (head != null) {
                    if ((head.kindSet and 8) != 0) {
                        var current: ModifierNode? = head
                        var stack: NodeVector? = null
                        // Depth-first walk over a head and its delegates: current is the node
                        // under test, and stack holds the nodes still waiting to be visited.
                        while (current != null) {
                            if (current is SemanticsModifierNode) {
                                if (current.mergesDescendants()) {
                                    found = current
                                    break@outer
                                }
                            } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                var delegate: ModifierNode? = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            // A second match means branching. The stack is created
                                            // on demand with an initial array of 16, and both the
                                            // pending current and each further delegate are pushed
                                            // so that none is skipped.
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // Exactly one delegate matched, so current already points at it
                                // and the loop tests it next instead of popping.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Otherwise the next pending node is popped. When that gives null, the
                            // walk for this head ends and the search moves to the next head.
                            current = NodeVectors.pop(stack)
                        }
                    }
                    if ((head.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    head = head.child
                }
            }
            return found as SemanticsModifierNode?
        }

        @JvmStatic
        fun getValue(value: LazyValue, property: ProcessorArg): Any? {
            return value.invoke()
        }

        @JvmStatic
        fun extractBits(offset: Int, bitsPerBlock: Int): Int {
            return (offset shr bitsPerBlock) and 0x1f
        }

        @JvmStatic
        fun isMappedCompanion(descriptor: ClassDescriptor): Boolean {
            if (DescriptorChecks.isCompanionObject(descriptor)) {
                val classIds = CompanionMapping.classIds
                val classId = DescriptorLookup.getClassId(descriptor)
                if (ListOps.contains(classIds, classId?.getOuterClassId())) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isMediaUri(uri: Uri?): Boolean {
            return uri?.let { it.getScheme() == "content" && it.getAuthority() == "media" } ?: false
        }

        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun createStagingResourceRequest(
            accessToken: AccessToken,
            uri: Uri,
            callback: GraphRequestCallback
        ): FbGraphRequest {
            val graphPath = "me/staging_resources"
            val parameters: Bundle

            val path = uri.path
            val scheme = uri.scheme

            if (path != null && "file".equals(scheme, ignoreCase = true)) {
                val file = File(path)
                // The descriptor opened here is handed to the request parameters, and nothing in
                // this method closes it.
                val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                val resource = GraphRequest.ParcelableResourceWithMimeType<ParcelFileDescriptor>(descriptor)
                parameters = Bundle(1)
                parameters.putParcelable("file", resource)
            } else if ("content".equals(scheme, ignoreCase = true)) {
                val resource = GraphRequest.ParcelableResourceWithMimeType<Uri>(uri)
                parameters = Bundle(1)
                parameters.putParcelable("file", resource)
            } else {
                throw FacebookException("The image Uri must be either a file:// or content:// Uri")
            }

            return FbGraphRequest(accessToken, graphPath, parameters, HttpMethod.POST, callback)
        }

        @JvmStatic
        fun getJvmSignature(classDescriptor: ClassDescriptor, jvmDescriptor: String): String {
            val fqName: FqNameUnsafe = DescriptorLookup.getFqNameSafe(classDescriptor).toUnsafe()
            val classId = JavaClassMap.mapKotlinToJava(fqName)

            // Mapped classes use the JVM name of their counterpart.
            val internalClassName = if (classId != null) {
                JvmClassName.byClassId(classId).getInternalName()
            } else {
                // A class without a mapped counterpart gets its internal name computed from the
                // descriptor under the default mapping configuration.
                MapOps.computeInternalName(classDescriptor, MappingConfiguration.defaultConfig)
            }

            return "$internalClassName.$jvmDescriptor"
        }

        @JvmStatic
        fun validatePurchase(bundle: Bundle?, tag: String): BillingResultWrapper {
            val errorResult: BillingResult = BillingResults.errorResult
            if (bundle == null) {
                zzb.zzk("BillingClient", "$tag got null owned items list")
                return BillingResultWrapper(errorResult, 54, 1)
            }
            // The response code and debug message are read before the key checks, so the non-zero
            // path can report them.
            val responseCode = zzb.zzb(bundle, "BillingClient")
            val message = zzb.zzg(bundle, "BillingClient")
            val builder = BillingResult.newBuilder()
            builder.responseCode = responseCode
            builder.debugMessage = message
            val result = builder.build()
            // A failed response code returns the result built from the bundle rather than
            // errorResult, which keeps the code and debug message for the caller.
            if (responseCode != 0) {
                zzb.zzk("BillingClient", "$tag failed. Response code: $responseCode")
                return BillingResultWrapper(result, 23, 1)
            }
            // All three keys must be present. A missing key is reported separately from a key that
            // maps to null.
            if (bundle.containsKey("INAPP_PURCHASE_ITEM_LIST")
                && bundle.containsKey("INAPP_PURCHASE_DATA_LIST")
                && bundle.containsKey("INAPP_DATA_SIGNATURE_LIST")
            ) {
                val skus = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST")
                val datas = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST")
                val sigs = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST")
                if (skus == null) {
                    zzb.zzk("BillingClient", "Bundle returned from $tag contains null SKUs list.")
                    return BillingResultWrapper(errorResult, 56, 1)
                }
                if (datas == null) {
                    zzb.zzk("BillingClient", "Bundle returned from $tag contains null purchases list.")
                    return BillingResultWrapper(errorResult, 57, 1)
                }
                if (sigs == null) {
                    zzb.zzk("BillingClient", "Bundle returned from $tag contains null signatures list.")
                    return BillingResultWrapper(errorResult, 58, 1)
                }
                return BillingResultWrapper(BillingResults.okResult, 1, 1)
            }
            zzb.zzk("BillingClient", "Bundle returned from $tag doesn't contain required fields.")
            return BillingResultWrapper(errorResult, 55, 1)
        }

        @JvmStatic
        fun ToolbarButton(
            modifier: Modifier?,
            onPressed: Action,
            content: BiHandler?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(1125362663)
            val modifierDefault = defaults and 1
            var dirty: Int
            var currentModifier: Modifier?
            if (modifierDefault != 0) {
                // A defaulted modifier is marked static in its slot, so it never forces
                // recomposition. It is replaced by EmptyModifier only once the body runs.
                dirty = changed or 6
                currentModifier = modifier
            } else if ((changed and 0xe) == 0) {
                currentModifier = modifier
                // Slot value 4 means changed and 2 means unchanged since the last composition. The
                // composer is only asked when the caller left the slot empty. onPressed uses 32/16
                // and content uses 256/128 in the same way.
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                currentModifier = modifier
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(onPressed)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            // Skips only when every slot reads unchanged: 2 + 16 + 128 = 146. The mask 0x2db also
            // requires bit 0 to be clear. Any changed argument, or a forced pass, runs the body.
            if ((dirty and 0x2db) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val empty: EmptyModifier = EmptyModifier.instance
                if (modifierDefault != 0) {
                    currentModifier = empty
                }
                // The click action is remembered across compositions. It is rebuilt only when
                // onPressed was reported changed (slot value 32) or nothing is stored yet, so the
                // button otherwise keeps the same action object.
                composer.startReplaceableGroup(-1712355064)
                val invalid = (dirty and 0x70) == 32
                var remembered = composer.rememberedValue()
                if (invalid || remembered === ComposerConstants.empty) {
                    remembered = ClickAction(onPressed, 24)
                    composer.updateRememberedValue(remembered)
                }
                val clickAction = remembered as Action
                composer.end(false)
                // Styling starts from the empty modifier rather than the caller's. The chain takes
                // AppColors.surface and a 16-radius rounded shape, is clipped to that shape, and
                // only then has the caller's modifier appended.
                val fullWidth = androidx.compose.foundation.layout.d_2.c(empty, 1.0f)
                val styled = ClipModifier.clip(
                    androidx.compose.foundation.a_2.a(fullWidth, AppColors.surface, Shapes.rounded(16.0f)),
                    Shapes.rounded(16.0f)
                ).then(currentModifier)
                val white = Color.white
                composer.startReplaceableGroup(-339300779)
                val unspecified = Color.unspecified
                // The theme's button colors are copied with white passed as the first color and
                // unspecified passed for the other three.
                val colors: ButtonColors = ButtonColorsFactory.colorsFrom(composer.consume(Locals.colorScheme) as ColorScheme)
                    .copy(white, unspecified, unspecified, unspecified)
                composer.end(false)
                // content is wrapped in a composable lambda and becomes the button's content, with
                // clickAction as its click handler.
                Widgets.button(
                    clickAction, styled, false, null, colors, null, null, null, null,
                    ComposableLambdas.lambda(composer, 792517591, ContentLambda(content, 4)), composer,
                    805306368, 492
                )
            }
            val scope: RecomposeScope? = composer.endRestartGroup()
            if (scope != null) {
                // The restart block captures currentModifier, which already holds EmptyModifier
                // when the modifier was defaulted and the body ran.
                scope.updateBlock = IconBoxRestart(currentModifier, onPressed, content, changed, defaults, 1)
            }
        }

        @JvmStatic
        fun createChannel(capacity: Int, defaults: Int, onBufferOverflow: BufferOverflow?): BufferedChannel {
            var size = capacity
            var overflow = onBufferOverflow
            if ((defaults and 1) != 0) {
                size = 0
            }
            if ((defaults and 2) != 0) {
                overflow = BufferOverflow.SUSPEND
            }
            val channel: BufferedChannel
            if (size != -2) {
                if (size != -1) {
                    // An ordinary size follows the policy. For example, capacity 5 with SUSPEND
                    // gives BufferedChannel of 5, and capacity 5 with DROP_OLDEST gives
                    // ConflatedBufferedChannel(5, DROP_OLDEST).
                    channel = if (size != 0) {
                        if (size != Int.MAX_VALUE) {
                            if (overflow == BufferOverflow.SUSPEND) {
                                BufferedChannel(null, size)
                            } else {
                                ConflatedBufferedChannel(size, overflow, null)
                            }
                        } else {
                            // Int.MAX_VALUE gives a buffered channel of that size whatever the
                            // overflow policy is.
                            BufferedChannel(null, Int.MAX_VALUE)
                        }
                    } else {
                        // Capacity 0 with SUSPEND makes a zero-size buffered channel. Any other
                        // policy makes a one-slot conflated channel with that policy instead.
                        if (overflow == BufferOverflow.SUSPEND) {
                            BufferedChannel(null, 0)
                        } else {
                            ConflatedBufferedChannel(1, overflow, null)
                        }
                    }
                } else {
                    // Capacity -1 accepts only SUSPEND and turns it into a one-slot channel that
                    // drops the oldest element. Any other policy throws IllegalArgumentException.
                    if (overflow != BufferOverflow.SUSPEND) {
                        throw IllegalArgumentException(
                            "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                        )
                    }
                    channel = ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, null)
                }
            } else if (overflow == BufferOverflow.SUSPEND) {
                // Capacity -2 uses ChannelDefaults.defaultCapacity when suspending, and otherwise
                // a one-slot conflated channel with the given policy.
                channel = BufferedChannel(null, ChannelDefaults.defaultCapacity)
            } else {
                channel = ConflatedBufferedChannel(1, overflow, null)
            }
            return channel
        }

        @JvmStatic
        fun IconButton(
            onClick: Action,
            modifier: Modifier?,
            enabled: Boolean,
            colors: IconButtonColors?,
            interactionSource: InteractionSource?,
            content: BiHandler?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-1142896114)
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            var currentModifier: Modifier?
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
                currentModifier = modifier
            } else if ((changed and 0x30) == 0) {
                currentModifier = modifier
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            } else {
                currentModifier = modifier
            }
            val enabledDefault = defaults and 4
            var isEnabled = enabled
            if (enabledDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(enabled)) 256 else 128)
            }
            var currentColors: IconButtonColors?
            if ((changed and 0xc00) == 0) {
                val colorBits: Int
                if ((defaults and 8) == 0) {
                    currentColors = colors
                    colorBits = if (composer.changed(colors)) 2048 else 1024
                } else {
                    currentColors = colors
                    colorBits = 1024
                }
                dirty = dirty or colorBits
            } else {
                currentColors = colors
            }
            val sourceDefault = defaults and 0x10
            var currentSource: InteractionSource?
            if (sourceDefault != 0) {
                dirty = dirty or 0x6000
                currentSource = interactionSource
            } else if ((changed and 0x6000) == 0) {
                currentSource = interactionSource
                dirty = dirty or (if (composer.changed(interactionSource)) 16384 else 8192)
            } else {
                currentSource = interactionSource
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 131072 else 65536)
            }
            // Skips only when all six slots read unchanged: 2 + 16 + 128 + 1024 + 8192 + 65536 =
            // 74898. The mask also requires bit 0 to be clear.
            if ((0x12493 and dirty) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                // When bit 0 of changed is set and the defaults are still valid, the defaults from
                // the last pass stand and their computation is skipped. The colors slot is still
                // cleared when colors was defaulted, matching the other path.
                if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    dirty = if ((defaults and 8) != 0) dirty and 0x1c00.inv() else dirty
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = EmptyModifier.instance
                    }
                    if (enabledDefault != 0) {
                        isEnabled = true
                    }
                    if ((defaults and 8) != 0) {
                        composer.startReplaceableGroup(-1519621781)
                        val scheme = composer.consume(Locals.colorScheme) as ColorScheme
                        composer.startReplaceableGroup(1437915677)
                        // Theme-based colors are cached on the ColorScheme when first needed:
                        // white container, the current content color, white disabled container,
                        // and that content color at 0.38 alpha for disabled content. Later calls
                        // reuse the cache.
                        var cached = scheme.cachedIconButtonColors
                        if (cached == null) {
                            val contentColor = (composer.consume(ContentColor.local) as Color).value
                            val white = Color.white
                            cached = IconButtonColors(white, contentColor, white, Color.copyAlpha(contentColor, 0.38f))
                            scheme.cachedIconButtonColors = cached
                        }
                        composer.end(false)
                        val contentColor = (composer.consume(ContentColor.local) as Color).value
                        val currentContent = cached.contentColor
                        // If the current content color differs from the cached one, a fresh
                        // IconButtonColors is built for this call only and is not written back to
                        // the cache. Unspecified values fall back to the cached colors. For
                        // example, a cached black content color with a current gray gives gray
                        // content and gray at 0.38 alpha when disabled.
                        if (Color.equals(currentContent, contentColor)) {
                            composer.end(false)
                        } else {
                            val disabledContent = Color.copyAlpha(contentColor, 0.38f)
                            val unspecified = Color.unspecified
                            val newContent = if (contentColor != unspecified) contentColor else currentContent
                            val newDisabledContent =
                                if (disabledContent != unspecified) disabledContent else cached.disabledContentColor
                            cached = IconButtonColors(
                                cached.containerColor, newContent, cached.disabledContainerColor, newDisabledContent
                            )
                            composer.end(false)
                        }
                        currentColors = cached
                        // Clears the whole 3-bit colors slot, 0x1c00, because the value now comes
                        // from the defaults and not from the caller.
                        dirty = dirty and 0x1c00.inv()
                    }
                    if (sourceDefault != 0) {
                        // A defaulted interaction source is remembered once at this call site, so
                        // the same instance survives recompositions.
                        composer.startReplaceableGroup(793644531)
                        var remembered = composer.rememberedValue()
                        if (remembered === ComposerConstants.empty) {
                            remembered = InteractionSource()
                            composer.updateRememberedValue(remembered)
                        }
                        currentSource = remembered as InteractionSource
                        composer.end(false)
                    }
                }
                composer.endDefaults()
                // Both colors and the modifier must be non-null here. They come either from the
                // caller or from the default branch. An explicit null without the matching default
                // bit throws a NullPointerException.
                val resolvedColors = currentColors!!
                // The chain runs in this order: the caller's modifier,
                // MinimumInteractiveModifier.a, a step given the state-layer size, a clip to shape
                // token 5, and a step given the enabled or disabled container color. It ends with
                // a step that takes the source, a ripple of half the state-layer size, the enabled
                // flag, Role(0) and onClick.
                val sized = currentModifier!!.then(MinimumInteractiveModifier.a)
                val stateLayerSize = IconButtonTokens.stateLayerSize
                val clickable = androidx.compose.foundation.a_2.c(
                    androidx.compose.foundation.a_2.a(
                        ClipModifier.clip(
                            androidx.compose.foundation.layout.d_2.j(sized, stateLayerSize),
                            ShapeTokens.shapeOf(5, composer)
                        ),
                        if (isEnabled) resolvedColors.containerColor else resolvedColors.disabledContainerColor,
                        ColorMath.rectangle
                    ),
                    currentSource,
                    Ripples.rememberRipple(stateLayerSize / 2, 0L, composer, 54, 4),
                    isEnabled,
                    Role(0),
                    onClick,
                    8
                )
                val alignment: Alignment = Alignments.center
                composer.startReplaceableGroup(733328855)
                val measurePolicy: MeasurePolicy = BoxMeasure.rememberBoxMeasurePolicy(alignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                val constructor: NodeConstructor = UiNodeSetters.constructor
                val materializer: ComposableLambda = LayoutMaterializer.materializerOf(clickable)
                // The node can only be emitted through an Applier. Any other applier is reported
                // and then a NullPointerException is thrown.
                if (composer.applier !is Applier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                // While inserting, a new node is created from the constructor; otherwise the
                // existing node is reused. Either way, its measure policy and composition locals
                // are updated next.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.updateNode(composer, UiNodeSetters.setMeasurePolicy, measurePolicy)
                RuntimeHelpers.updateNode(composer, UiNodeSetters.setLocalMap, localMap)
                val setKeyHash: NodeSetter = UiNodeSetters.setCompositeKeyHash
                // The composite key hash is written only when inserting or when it differs from
                // the remembered value.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    GroupHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Materializer.materialize(0, materializer, SkippableUpdater(composer), composer, 2058660585)
                val tint = if (isEnabled) resolvedColors.contentColor else resolvedColors.disabledContentColor
                // The tint follows enabled. The content slot is moved from 0x30000 down to 0x30 by
                // shr 12 and masked with 0x70, so it lands in the second parameter slot of
                // provideLocal.
                RuntimeHelpers.provideLocal(ContentColor.local.provides(Color(tint)), content, composer, (dirty shr 12) and 0x70)
                GroupHelpers.endNodeGroups(composer, false, true, false, false)
            }
            val scope: RecomposeScope? = composer.endRestartGroup()
            if (scope != null) {
                // The restart block captures the resolved modifier, enabled flag, colors and
                // source, together with the original changed and defaults.
                scope.updateBlock = IconButtonRestart(
                    onClick, currentModifier, isEnabled, currentColors, currentSource, content, changed, defaults
                )
            }
        }

        @JvmStatic
        fun createSemanticsNode(layoutNode: androidx.compose.ui.node.a_2, mergingEnabled: Boolean): SemanticsNode {
            val first: ModifierNode = layoutNode.C.e
            var head: ModifierNode? = first
            var found: ModifierNode? = null
            if ((first.aggregateChildKindSet and 8) != 0) {
                outer@ while (head != null) {
                    if ((head.kindSet and 8) != 0) {
                        var current: ModifierNode? = head
                        var stack: NodeVector? = null
                        while (current != null) {
                            if (current is SemanticsModifierNode) {
                                found = current
                                break@outer
                            }
                            if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                var delegate: ModifierNode? = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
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
                            current = NodeVectors.pop(stack)
                        }
                    }
                    if ((head.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    head = head.child
                }
            }
            val node = found!!.node
            val config: SemanticsConfiguration = layoutNode.n()!!
            return SemanticsNode(node, mergingEnabled, layoutNode, config)
        }

        @JvmStatic
        fun insertEntryAtIndex(index: Int, key: Any?, value: Any?, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size + 2)
            ArrayOps.copyIntoDefault(0, index, array, 6, result)
            ArrayOps.copyInto(index + 2, index, array, array.size, result)
            result[index] = key
            result[index + 1] = value
            return result
        }

        @JvmStatic
        fun removeEntryAtIndex(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size - 2)
            ArrayOps.copyIntoDefault(0, index, array, 6, result)
            ArrayOps.copyInto(index, index + 2, array, array.size, result)
            return result
        }

        @JvmStatic
        fun removeCellAtIndex(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size - 1)
            ArrayOps.copyIntoDefault(0, index, array, 6, result)
            ArrayOps.copyInto(index, index + 1, array, array.size, result)
            return result
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(appendable: Appendable, element: Any?, transform: Handler?) {
            if (transform != null) {
                appendable.append(transform.invoke(element) as CharSequence?)
            } else if (element == null || element is CharSequence) {
                appendable.append(element as CharSequence?)
            } else if (element is Char) {
                appendable.append(element)
            } else {
                appendable.append(element.toString())
            }
        }

        @JvmStatic
        fun contrastRatio(foreground: Long, alpha: Float, background: Long, surface: Long): Float {
            val composited = ColorMath.compositeOver(Color.copyAlpha(foreground, alpha), surface)
            val first = ColorMath.luminance(ColorMath.compositeOver(background, composited)) + 0.05f
            val second = ColorMath.luminance(composited) + 0.05f
            return Math.max(first, second) / Math.min(first, second)
        }

        @JvmStatic
        fun checkSelfPermission(context: Context, permission: String): Int {
            val myPid = android.os.Process.myPid()
            val myUid = android.os.Process.myUid()
            var packageName: String? = context.packageName
            val checkPermission = context.checkPermission(permission, myPid, myUid)
            var result = -1
            if (checkPermission != -1) {
                val op = AppOpsCompat.permissionToOp(permission)
                if (op != null) {
                    // A null package name falls back to the first package registered for this uid.
                    // If there is none, the result stays -1.
                    if (packageName == null) {
                        val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                        if (packagesForUid == null || packagesForUid.size <= 0) {
                            return result
                        }
                        packageName = packagesForUid[0]
                    }
                    val currentUid = android.os.Process.myUid()
                    val currentPackage = context.packageName
                    val mode: Int
                    // For this uid and package on API 29 and later, the op is checked for
                    // Binder.getCallingUid(). If that is allowed, it is checked again for this uid
                    // under the op package name, so both must allow. Older versions and the other
                    // branch use noteProxyOpNoThrow instead.
                    if (currentUid == myUid && Objects.equals(currentPackage, packageName)) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            val manager: AppOpsManager = AppOpsApi29.getAppOpsManager(context)
                            var opMode = AppOpsApi29.checkOpNoThrow(manager, op, Binder.getCallingUid(), packageName)
                            if (opMode == 0) {
                                opMode = AppOpsApi29.checkOpNoThrow(manager, op, myUid, AppOpsApi29.getOpPackageName(context))
                            }
                            mode = opMode
                        } else {
                            mode = AppOpsCompat.noteProxyOpNoThrow(
                                AppOpsCompat.getSystemService(context, AppOpsManager::class.java), op, packageName
                            )
                        }
                    } else {
                        mode = AppOpsCompat.noteProxyOpNoThrow(
                            AppOpsCompat.getSystemService(context, AppOpsManager::class.java), op, packageName
                        )
                    }
                    // Mode 0 is the allowed app-op mode. Any other mode makes the result -2 even
                    // though checkPermission granted.
                    if (mode != 0) {
                        return -2
                    }
                }
                result = 0
            }
            return result
        }

        @JvmStatic
        fun toBitmap(drawable: Drawable, config: Bitmap.Config?, size: Size, scale: Scale, allowInexact: Boolean): Bitmap {
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                if (bitmap.config ==
                    (if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888)
                ) {
                    if (allowInexact) {
                        return bitmap
                    }
                    val width = bitmap.width
                    val height = bitmap.height
                    // Size.original means the target is the bitmap's own width and height. Any
                    // other size is converted to pixels with scale.
                    val original: Size = Size.original
                    if (android.support.v4.media.session.b_2.y(
                            width, height,
                            if (size == original) bitmap.width else BitmapSizes.toPx(size.width, scale),
                            if (size == original) bitmap.height else BitmapSizes.toPx(size.height, scale),
                            scale
                        ) == 1.0
                    ) {
                        return bitmap
                    }
                }
            }
            val mutated = drawable.mutate()
            val isBitmapDrawable = mutated is BitmapDrawable
            val widthSource: BitmapDrawable? = if (isBitmapDrawable) mutated as BitmapDrawable else null
            val widthBitmap = widthSource?.bitmap
            // Dimensions come from the bitmap when there is one, and otherwise from the intrinsic
            // size. Non-positive values fall back to 512, so an intrinsic size of -1 by 200
            // becomes 512 by 200.
            var width = if (widthBitmap != null) widthBitmap.width else mutated.intrinsicWidth
            var height = 512
            if (width <= 0) {
                width = 512
            }
            val heightSource: BitmapDrawable? = if (isBitmapDrawable) mutated as BitmapDrawable else null
            val heightBitmap = heightSource?.bitmap
            val measuredHeight = if (heightBitmap != null) heightBitmap.height else mutated.intrinsicHeight
            if (measuredHeight > 0) {
                height = measuredHeight
            }
            val original: Size = Size.original
            val factor = android.support.v4.media.session.b_2.y(
                width, height,
                if (size == original) width else BitmapSizes.toPx(size.width, scale),
                if (size == original) height else BitmapSizes.toPx(size.height, scale),
                scale
            )
            // The output size is the source size times factor, rounded. For example, 512 by 200
            // with factor 0.5 gives 256 by 100.
            val scaledWidth = MiscUtils.roundToInt(width * factor)
            val scaledHeight = MiscUtils.roundToInt(factor * height)
            // As on the fast path, a null or HARDWARE config is replaced by ARGB_8888 for the new
            // bitmap.
            val result = Bitmap.createBitmap(
                scaledWidth, scaledHeight,
                if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
            )
            // The bounds are saved, set to the output size for drawing, then restored, so the
            // caller sees the mutated drawable's original bounds afterwards.
            val bounds: Rect = mutated.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            mutated.setBounds(0, 0, scaledWidth, scaledHeight)
            mutated.draw(Canvas(result))
            mutated.setBounds(left, top, right, bottom)
            return result
        }

        @JvmStatic
        fun toLongArray(serializable: Serializable?): LongArray? {
            if (serializable is IntArray) {
                val result = LongArray(serializable.size)
                for (index in serializable.indices) {
                    result[index] = serializable[index].toLong()
                }
                return result
            }
            if (serializable is LongArray) {
                return serializable
            }
            return null
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(input: InputStream, output: OutputStream, closeInput: Boolean) {
            try {
                val buffer = ByteArray(4096)
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) {
                        return
                    }
                    output.write(buffer, 0, read)
                }
            } finally {
                if (closeInput) {
                    input.close()
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copy(input: InputStream, output: OutputStream): Long {
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            var total = 0L
            while (read >= 0) {
                output.write(buffer, 0, read)
                total += read.toLong()
                read = input.read(buffer)
            }
            return total
        }

        @JvmStatic
        fun createFontProvider(context: Context): FontFamilyResolver {
            val digest = FontLoader(context, 6)
            val hash = if (Build.VERSION.SDK_INT >= 31) {
                context.resources.configuration.fontWeightAdjustment
            } else {
                0
            }
            val query = ResolveInterceptor(hash)
            return FontFamilyResolver(digest, query)
        }
    }

    fun createTypefaceFromFile(
        context: Context,
        resources: Resources,
        id: Int,
        path: String,
        style: Int
    ): Typeface? {
        val tmpFile = CommonUtils.getTempFile(context) ?: return null
        return try {
            if (!CommonUtils.copyToFile(tmpFile, resources, id)) {
                return null
            }
            Typeface.createFromFile(tmpFile.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            tmpFile.delete()
        }
    }

    /** Picks the font closest to the weight and italic flag requested by [style]. */
    fun findBestFont0(fonts: Array<FontInfo>, style: Int): FontInfo? {
        return findBestMatch(fonts as Array<Any?>, style, StyleAccessor(22)) as FontInfo?
    }

    /**
     * Consulted only by toString, and only when kind is 13.
     */
    abstract fun getFamilyName(): String

    /**
     * For example, kind 13 renders the family name, while kind 23 from the no-argument constructor
     * uses the inherited toString.
     */
    override fun toString(): String {
        return when (kind) {
            13 -> getFamilyName()
            else -> super.toString()
        }
    }

    abstract fun createFromFontInfo(
        context: Context,
        entry: FontFamilyFilesEntry,
        resources: Resources,
        style: Int
    ): Typeface?

    abstract fun createFromFamily(
        context: Context, font: Array<FontInfo>,
        style: Int
    ): Typeface?
}
