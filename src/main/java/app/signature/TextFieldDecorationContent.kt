/*
 * Builds the decoration around a text field: a full-width row, bordered when enabled and given
 * shape, holding optional trailingContent, a weighted box, and then either leadingContent or a
 * clear icon. The box holds the hint and an inner row where the received innerTextField composable
 * is invoked. state is read as a Boolean that hides the hint and allows the clear icon; text
 * decides which of the two can appear. All three layouts repeat one setup order: measure policy,
 * then composition locals, then the key hash.
 */
package app.signature

import B0.d0_2
import C.Z_2
import C.g0_2
import V.J0_2
import V.Q
import V.n0_2
import V.o_2
import V.p_2
import actions.CallbackLambda
import androidx.compose.foundation.layout.LayoutWeightElement
import components.AppTexts
import icons.GlyphIcons
import icons.IconGlyph
import spacing.Spacers
import theme.AppColors
import ui.DimenUtils

class TextFieldDecorationContent(
    private val enabled: Boolean,
    private val shape: Z_2,
    private val minLines: Int,
    private val trailingContent: ((o_2, Int) -> Unit)?,
    private val leadingContent: ((o_2, Int) -> Unit)?,
    private val text: String,
    private val onClick: (() -> Unit)?,
    private val hint: String?,
    private val maxWidth: Int,
    private val currentTimeMillis: Long,
    state: Q<*>
) : (Any?, o_2, Int) -> Unit {

    /**
     * The Q<*> argument is kept as J0_2<*>, and its value is cast to Boolean at each read, so it
     * must hold a Boolean.
     */
    private val state: J0_2<*> = state

    override fun invoke(innerTextField: Any?, composer: o_2, flags: Int) {
        // The first argument must be an (o_2, Int) -> Unit, or this cast fails.
        val composable = innerTextField as (o_2, Int) -> Unit
        var changed = flags
        // When flags have nothing in mask 0x0e, 4 is added if composer.i(composable) is true and 2
        // otherwise; for example, flags 16 becomes 20 or 18.
        if ((changed and 0x0e) == 0) {
            changed = changed or if (composer.i(composable)) 4 else 2
        }

        // The body is skipped only when the masked flags equal 18 and composer.B() is true: 18 &
        // 0x5b is 18, but 20 & 0x5b is 16, so 20 always runs the body.
        if ((changed and 0x5b) == 18 && composer.B()) {
            composer.P()
            return
        }

        val modifier = i0.i_2.a
        val fillModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
        // Enabled fields pass the base modifier through w0.c_2.A with J.f_2.a(10f), then through
        // b_2.t with 1f, AppColors.borderColor and the same 10f; disabled fields keep the bare
        // modifier.
        val paddedModifier: i0.l_2 = if (enabled) {
            android.support.v4.media.session.b_2.t(
                w0.c_2.A(modifier, J.f_2.a(10f)),
                1f,
                AppColors.borderColor,
                J.f_2.a(10f)
            )
        } else {
            modifier
        }

        // Modifiers apply in chain order: fill first, then the enabled wrapping, then a_2.a with
        // o0.r_2.c and o0.C_2.a, and shape last.
        val shapedModifier = androidx.compose.foundation.layout.a_2.h(
            androidx.compose.foundation.a_2.a(
                fillModifier.f(paddedModifier),
                o0.r_2.c,
                o0.C_2.a
            ),
            shape
        )

        val centerAlignment = i0.a_2.k
        // A field with minLines 1 uses i0.a_2.m for this row; any other value, including 0, uses
        // i0.a_2.k, which the inner row also uses.
        val rowAlignment = if (minLines == 1) i0.a_2.m else centerAlignment
        composer.V(693286680)
        val startArrangement = C.j.a
        val rowMeasurePolicy = g0_2.a(startArrangement, rowAlignment, composer)
        composer.V(-1323940314)

        val currentCompositeKeyHash = composer.P
        val currentComposition = composer.p()
        val factory = D0.i_2.b
        val factoryComposableLambda = d0_2.i(shapedModifier)
        val isApplying = composer.a !is V.c_2

        // Every layout block requires composer.a to be a V.c_2; if it is not, p_2.H() is called
        // and a NullPointerException is thrown.
        if (isApplying) {
            p_2.H()
            throw NullPointerException()
        }

        composer.Y()
        if (composer.O) {
            composer.o(factory)
        } else {
            composer.k0()
        }

        val setMeasurePolicy = D0.i_2.e
        p_2.W(composer, setMeasurePolicy, rowMeasurePolicy)
        val setCompositionLocalMap = D0.i_2.d
        p_2.W(composer, setCompositionLocalMap, currentComposition)
        val setCompositeKeyHash = D0.i_2.f
        // The key hash is written only when composer.O is true or composer.K() differs from the
        // hash read at the start of the block, so an unchanged hash is not written again.
        if (composer.O || composer.K() != currentCompositeKeyHash) {
            L.i_2.q(
                currentCompositeKeyHash,
                composer,
                currentCompositeKeyHash,
                setCompositeKeyHash
            )
        }

        r2.c_2.t(
            0,
            factoryComposableLambda,
            n0_2(composer),
            composer,
            2058660585
        )

        composer.V(1624998600)
        // trailingContent, if non-null, is invoked first with flags 0 and is followed by a spacer
        // scaled from 4; when it is null, neither appears.
        val leading = trailingContent
        if (leading != null) {
            leading.invoke(composer, 0)
            Spacers.horizontalSpacer(DimenUtils.scaledDp(4, composer), composer, 0, 0)
        }
        composer.t(false)

        if (!(1.0f > 0.0)) {
            val message = h2.d_2.n("invalid weight ", 1.0f, "; must be greater than zero")
            throw IllegalArgumentException(message.toString())
        }
        // Weight comes from H_2.m(1.0f, Float.MAX_VALUE) with fill true, so this box takes the row
        // width left after the side content.
        val weightModifier = LayoutWeightElement(app.helpers2.H_2.m(1.0f, Float.MAX_VALUE), true)

        composer.V(733328855)
        val boxMeasurePolicy = C.q.c(
            i0.a_2.a,
            false,
            composer
        )
        composer.V(-1323940314)
        val currentCompositeKeyHash2 = composer.P
        val currentComposition2 = composer.p()
        val factoryComposableLambda2 = d0_2.i(weightModifier)
        if (isApplying) {
            p_2.H()
            throw NullPointerException()
        }
        composer.Y()

        if (composer.O) {
            composer.o(factory)
        } else {
            composer.k0()
        }

        p_2.W(composer, setMeasurePolicy, boxMeasurePolicy)
        p_2.W(composer, setCompositionLocalMap, currentComposition2)
        if (composer.O || composer.K() != currentCompositeKeyHash2) {
            L.i_2.q(
                currentCompositeKeyHash2,
                composer,
                currentCompositeKeyHash2,
                setCompositeKeyHash
            )
        }

        r2.c_2.t(
            0,
            factoryComposableLambda2,
            n0_2(composer),
            composer,
            2058660585
        )

        composer.V(1223196831)
        // The hint is shown only while the field is empty and not focused
        if (text.length == 0) {
            val placeholder = hint
            if (placeholder != null && !(state.value as Boolean)) {
                AppTexts.AppText(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                    placeholder,
                    false,
                    0,
                    0,
                    AppColors.hintColor,
                    W0.i_2(maxWidth),
                    currentTimeMillis,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    196614,
                    0,
                    3868
                )
            }
        }
        composer.t(false)

        val columnModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
        // maxWidth also picks the inner row's arrangement: C.j.b when W0.i_2.a(maxWidth, 6) is
        // true, and otherwise the outer row's start arrangement.
        val arrangement = if (W0.i_2.a(maxWidth, 6)) {
            C.j.b
        } else {
            startArrangement
        }

        composer.V(693286680)
        val columnMeasurePolicy = g0_2.a(
            arrangement,
            centerAlignment,
            composer
        )
        composer.V(-1323940314)
        val currentCompositeKeyHash3 = composer.P
        val currentComposition3 = composer.p()
        val factoryComposableLambda3 = d0_2.i(columnModifier)
        if (isApplying) {
            p_2.H()
            throw NullPointerException()
        }
        composer.Y()

        if (composer.O) {
            composer.o(factory)
        } else {
            composer.k0()
        }

        p_2.W(composer, setMeasurePolicy, columnMeasurePolicy)
        p_2.W(composer, setCompositionLocalMap, currentComposition3)
        if (composer.O || composer.K() != currentCompositeKeyHash3) {
            L.i_2.q(
                currentCompositeKeyHash3,
                composer,
                currentCompositeKeyHash3,
                setCompositeKeyHash
            )
        }

        r2.c_2.t(
            0,
            factoryComposableLambda3,
            n0_2(composer),
            composer,
            2058660585
        )

        // Only the 0x0e bits of changed, the ones set earlier for composable, are passed on with
        // it; for example, 18 is passed as 2.
        m2.a_2.r(
            changed and 0x0e,
            composable,
            composer,
            false,
            true
        )
        L.i_2.s(composer, false, false, false, true)
        composer.t(false)
        composer.t(false)

        // leadingContent takes priority: when it is set, it is drawn after a spacer and the clear
        // icon is never considered, even when text is non-empty and state.value is true.
        val trailing = leadingContent
        if (trailing != null) {
            composer.V(-1163650115)
            Spacers.horizontalSpacer(DimenUtils.scaledDp(4, composer), composer, 0, 0)
            trailing.invoke(composer, 0)
            composer.t(false)
        } else if (text.length > 0 && (state.value as Boolean)) {
            // Clear icon, shown while the focused field has text
            val onClear = onClick
            if (onClear != null) {
                composer.V(-1163482932)
                Spacers.horizontalSpacer(DimenUtils.scaledDp(4, composer), composer, 0, 0)
                val icon = IconGlyph(61527)
                val iconSize = DimenUtils.scaledDp(16, composer)
                val iconTint = AppColors.hintColor
                composer.V(1625045623)
                // A new CallbackLambda(onClear, 19) is built and stored with h0 only when
                // composer.g(onClear) is true or the slot holds V.k_2.a; otherwise the stored
                // instance is reused.
                val callbackChanged = composer.g(onClear)
                var remembered = composer.K()
                if (callbackChanged || remembered == V.k_2.a) {
                    remembered = CallbackLambda(onClear, 19)
                    composer.h0(remembered)
                }
                val clearAction = remembered as () -> Unit
                composer.t(false)
                GlyphIcons.GlyphIcon(
                    icon,
                    androidx.compose.foundation.a_2.d(modifier, clearAction),
                    iconSize,
                    null,
                    iconTint,
                    composer,
                    24576,
                    8
                )
                composer.t(false)
            } else {
                composer.V(-1163126401)
                composer.t(false)
            }
        } else {
            composer.V(-1163126401)
            composer.t(false)
        }
        L.i_2.s(composer, false, true, false, false)
    }
}
