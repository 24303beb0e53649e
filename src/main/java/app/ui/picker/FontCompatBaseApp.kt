@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.picker

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import V.c_2 as Applier
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import V.n0_2 as SkippableUpdater
import app.compose.runtime.Composer
import app.compose.runtime.RecomposeScope
import app.compose.runtime.ComposerConstants
import app.compose.runtime.currentCompositionLocalMap
import app.compose.runtime.end
import app.compose.runtime.isSkipping
import app.compose.runtime.updateBlock
import boxlayout.BoxMeasure
import clicks.ClickAction
import composables.ComposableLambda
import contentcall.ContentCalls
import draw.ClipModifier
import functions.Action
import functions.BiHandler
import groups.GroupHelpers
import materialize.Materializer
import modifier.Alignment
import modifier.Alignments
import modifier.EmptyModifier
import modifier.Modifier
import runtime.RuntimeHelpers
import shapes.Shapes
import toolbar.IconBoxRestart
import uiext.UiExtensions
import uilayout.LayoutMaterializer
import uinode.NodeConstructor
import uinode.NodeSetter
import uinode.UiNodeSetters

/** The app members of the R8-merged FontCompatBase (FontCompatBase.kt), moved here as they come into the build. */
object FontCompatBase {
    /** The photo picker request for images only (PickVisualMediaRequest's setter is internal, so built by its factory). */
    @JvmStatic
    fun imageOnlyRequest(): PickVisualMediaRequest {
        val type: ImageOnly = ImageOnly
        return PickVisualMediaRequest(type)
    }

    @JvmStatic
    fun createDefaultConfig() = imageOnlyRequest()

    @JvmStatic
    fun ToolbarIconBox(
        modifier: Modifier?,
        onPressed: Action,
        content: BiHandler?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(937206740)
        val modifierDefault = defaults and 1
        // dirty collects the per-parameter change bits
        var dirty: Int
        var currentModifier: Modifier?
        if (modifierDefault != 0) {
            dirty = changed or 6
            currentModifier = modifier
        } else if ((changed and 0xe) == 0) {
            currentModifier = modifier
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
        // Each parameter owns a 3-bit slot in dirty: modifier bits 1-3, onPressed bits 4-6,
        // content bits 7-9. A slot value of 2 means unchanged and 4 means changed. The mask
        // keeps bit 0 and the low bits of each slot, so 146 = 2 + (2 shl 3) + (2 shl 6) means
        // all three report unchanged and the body may be skipped.
        if ((dirty and 0x2db) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The default modifier is resolved only when the body runs, so a skipped call
            // keeps the caller's modifier for the restart block below.
            if (modifierDefault != 0) {
                currentModifier = EmptyModifier.instance
            }
            val clipped = ClipModifier.clip(
                androidx.compose.foundation.layout.d_2.n(
                    androidx.compose.foundation.layout.d_2.d(currentModifier!!, 50.0f), 48.0f
                ),
                Shapes.circle
            )
            composer.startReplaceableGroup(892160585)
            // The click action is rebuilt only when onPressed's slot reads 32 (4 shl 3,
            // changed). A slot of 16 or the default 0x30 keeps the remembered action.
            val invalid = (dirty and 0x70) == 32
            var remembered = composer.rememberedValue()
            if (invalid || remembered === ComposerConstants.empty) {
                remembered = ClickAction(onPressed, 23)
                composer.updateRememberedValue(remembered)
            }
            val clickAction = remembered as Action
            composer.end(false)
            val padded = androidx.compose.foundation.layout.a_2.k(
                UiExtensions.clickableNoRipple(clipped, clickAction), 8.0f, 0.0f, 2
            )
            val alignment: Alignment = Alignments.center
            composer.startReplaceableGroup(733328855)
            val measurePolicy: MeasurePolicy = BoxMeasure.rememberBoxMeasurePolicy(alignment, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
            val constructor: NodeConstructor = UiNodeSetters.constructor
            val materializer: ComposableLambda = LayoutMaterializer.materializerOf(padded)
            // The layout node can only be emitted through an Applier. Any other applier is
            // reported, and the NullPointerException stops composition here.
            if (composer.applier !is Applier) {
                RuntimeHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.updateNode(composer, UiNodeSetters.setMeasurePolicy, measurePolicy)
            RuntimeHelpers.updateNode(composer, UiNodeSetters.setLocalMap, localMap)
            val setKeyHash: NodeSetter = UiNodeSetters.setCompositeKeyHash
            // The composite key hash is written to the node only when the node is new or the
            // remembered hash differs, so unchanged recompositions skip the update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                GroupHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Materializer.materialize(0, materializer, SkippableUpdater(composer), composer, 2058660585)
            // Shifting content's slot (bits 7-9) down by 6 gives the lambda its change bits in
            // its own first slot; for example 256 (changed) becomes 4.
            ContentCalls.invokeContent((dirty shr 6) and 0xe, content, composer, false, true)
            composer.end(false)
            composer.end(false)
        }
        val scope: RecomposeScope? = composer.endRestartGroup()
        if (scope != null) {
            // The restart block passes the original changed and defaults bits, so default
            // substitution runs again on recomposition.
            scope.updateBlock = IconBoxRestart(currentModifier, onPressed, content, changed, defaults, 0)
        }
    }

    // content as Java hands it too: a composable lambda object (app/account/ScreenContent.java kind 12).
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun clickableIconButton(modifier: Modifier?, onPressed: Action, content: ((Composer, Int) -> Any?)?, composer: Composer, changed: Int, defaults: Int) =
        ToolbarIconBox(modifier, onPressed, content as BiHandler?, composer, changed, defaults)
}
