/*
 * Emits one row of options, picking one of five layouts by variant and walking items in list order
 * with a position that starts at 0. For each item the position is compared with selectedIndex, and
 * that result sets the colours and, from variant 3 up, the divider thickness. An IndexClickAction
 * made from onSelect, the position and the variant becomes the item's click handler. Values read
 * through composer.K() are rebuilt and passed to composer.h0 only when their input checks report
 * true or the read returns V.k_2.a. Variants 0 to 2 share one item layout, and variant 3 shares
 * another with every other value.
 */
package app.estimates

import B0.d0_2
import U9.F_2
import V.n0_2
import V.*
import Y0.a
import model.titleRes
import app.ui.utils.DimenUtils
import model.PeriodOption
import model.StatusOption
import theme.AppFont

// Variants 0-2 draw a row of rounded chips labelled by string resources;
// variants 3 and 4 draw option tabs with an underline whose colour and thickness follow the selection.
class OptionChipRowContent(
    private val items: List<Any>,
    private val selectedIndex: Int,
    private val onSelect: (Int) -> Unit,
    private val variant: Int
) : Function2<V.o_2, Int, Unit> {
    /**
     * Each branch casts every item to the type it expects, so items must match variant: numbers
     * for 0 to 2, StatusOption for 3, PeriodOption for any other value. A mismatch throws
     * ClassCastException on the first wrong item.
     */
    override fun invoke(composer: V.o_2, changed: Int) {
        when (variant) {
            0 -> {
                // The loop is bypassed only when changed masked with 0xb equals 2 and composer.B()
                // returns true; B is not called otherwise because && short-circuits. For example,
                // changed 2 or 6 gives 2 and may skip, while 3 gives 3 and always draws.
                if ((changed and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    // index is the item's position from 0. nextIndex is taken before the body and
                    // stored at the end, so each item sees its own position, and an empty list
                    // emits nothing.
                    var index = 0
                    for (item in items) {
                        val nextIndex = index + 1
                        // Boxed Int or Long values both pass the Number cast, and toInt() keeps
                        // only the low 32 bits of a Long. The result is what p8.C_2.I receives for
                        // the label text.
                        val labelRes = (item as Number).toInt()
                        // With selectedIndex -1, or any value past the last position, no chip is
                        // marked; with 2, only the third chip is.
                        val isSelected = selectedIndex == index
                        val modifier = i0.i_2.a
                        // The chip modifier chains i0.i_2.a through layout helpers with 4,
                        // J.f_2.a(40) and a colour picked by isSelected. The selection test is
                        // therefore the only per-item input to it, and it is rebuilt on every
                        // pass.
                        val chipModifier = androidx.compose.foundation.a_2.a(
                            w0.c_2.A(
                                androidx.compose.foundation.layout.d_2.p(
                                    androidx.compose.foundation.layout.a_2.i(
                                        modifier,
                                        4
                                    )
                                ),
                                J.f_2.a(40)
                            ),
                            if (isSelected) {
                                o0.r_2.b
                            } else {
                                o0.r_2.f
                            },
                            o0.C_2.a
                        )
                        // Each branch passes its own constant key here and calls composer.t(false)
                        // once the click handler is settled, so this V call and that t call
                        // bracket the handler lookup.
                        composer.V(-980685610)
                        val callback = onSelect
                        // Boolean.or does not short-circuit, so composer.g(callback) and
                        // composer.e(index) both run on every pass, even when the first already
                        // returns true.
                        val invalid = composer.g(callback) or composer.e(index)
                        var clickAction = composer.K()
                        // A new IndexClickAction is built and passed to composer.h0 only when
                        // either check is true or composer.K() returned V.k_2.a. Otherwise the
                        // object read back is used as the handler.
                        if (invalid || clickAction === V.k_2.a) {
                            clickAction = IndexClickAction(callback, index, 0)
                            composer.h0(clickAction)
                        }
                        // The unchecked cast needs the stored or new object to be a () -> Unit;
                        // anything else throws ClassCastException here.
                        val onClick = clickAction as () -> Unit
                        composer.t(false)
                        // The click handler is applied after the size and colour steps, and the
                        // result goes to d0_2.i to form the content passed on to r2.c_2.t.
                        val clickableModifier = androidx.compose.foundation.a_2.d(chipModifier, onClick)
                        val alignment = i0.a_2.e
                        composer.V(733328855)
                        // The chip layout takes its policy from C.q.c with alignment i0.a_2.e and
                        // false, under key 733328855; variants 3 and above use C.w_2.a instead.
                        val measurePolicy = C.q.c(alignment, false, composer)
                        composer.V(-1323940314)
                        // composer.P is read once before the node is set up. It is compared again
                        // after measurePolicy and localMap are written, and that comparison
                        // decides whether L.i_2.q runs.
                        val compositeKeyHash = composer.P
                        val localMap = composer.p()
                        val constructor = D0.i_2.b
                        val content = d0_2.i(clickableModifier)
                        // V.p_2.H() is called only when composer.a is not a V.c_2; the node steps
                        // continue in either case.
                        if (composer.a !is V.c_2) {
                            V.p_2.H()
                        }
                        composer.Y()
                        // composer.O picks the path: when true, constructor D0.i_2.b goes to
                        // composer.o; otherwise composer.k0() is called. The same flag also forces
                        // the L.i_2.q call below.
                        if (composer.O) {
                            composer.o(constructor)
                        } else {
                            composer.k0()
                        }
                        // measurePolicy and then localMap are written through V.p_2.W with
                        // D0.i_2.e and D0.i_2.d, before the hash check.
                        V.p_2.W(composer, D0.i_2.e, measurePolicy)
                        V.p_2.W(composer, D0.i_2.d, localMap)
                        val setCompositeKeyHash = D0.i_2.f
                        // L.i_2.q runs when composer.O is true or composer.K() differs from the
                        // hash read earlier. It receives that hash twice, along with D0.i_2.f.
                        if (composer.O || composer.K() != compositeKeyHash) {
                            L.i_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        // The content built from clickableModifier is passed here with
                        // n0_2(composer) before the label text is emitted.
                        r2.c_2.t(0, content, n0_2(composer), composer, 2058660585)
                        // Selected labels use o0.r_2.c and others use AppFont.textColor. The text
                        // comes from p8.C_2.I(labelRes, composer), and the padding value comes
                        // from DimenUtils.scaledDp(4, composer).
                        F_2.c(
                            androidx.compose.foundation.layout.a_2.k(
                                modifier,
                                0.0f,
                                DimenUtils.scaledDp(4, composer),
                                1
                            ),
                            p8.C_2.I(labelRes, composer),
                            false,
                            1,
                            0,
                            if (isSelected) {
                                o0.r_2.c
                            } else {
                                AppFont.textColor
                            },
                            null,
                            0L,
                            null,
                            null,
                            null,
                            null,
                            composer,
                            3072,
                            0,
                            4052
                        )
                        // This call comes last in each chip pass, after the label, with the same
                        // arguments in every branch, just before index advances.
                        L.i_2.s(composer, false, true, false, false)
                        index = nextIndex
                    }
                }
            }

            // Same as variant 0 apart from group key 424734941 and the variant number 1 given to
            // IndexClickAction.
            1 -> {
                if ((changed and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    var index = 0
                    for (item in items) {
                        val nextIndex = index + 1
                        val labelRes = (item as Number).toInt()
                        val isSelected = selectedIndex == index
                        val modifier = i0.i_2.a
                        val chipModifier = androidx.compose.foundation.a_2.a(
                            w0.c_2.A(
                                androidx.compose.foundation.layout.d_2.p(
                                    androidx.compose.foundation.layout.a_2.i(
                                        modifier,
                                        4
                                    )
                                ),
                                J.f_2.a(40)
                            ),
                            if (isSelected) {
                                o0.r_2.b
                            } else {
                                o0.r_2.f
                            },
                            o0.C_2.a
                        )
                        composer.V(424734941)
                        val callback = onSelect
                        val invalid = composer.g(callback) or composer.e(index)
                        var clickAction = composer.K()
                        if (invalid || clickAction === V.k_2.a) {
                            clickAction = IndexClickAction(callback, index, 1)
                            composer.h0(clickAction)
                        }
                        val onClick = clickAction as () -> Unit
                        composer.t(false)
                        val clickableModifier = androidx.compose.foundation.a_2.d(chipModifier, onClick)
                        val alignment = i0.a_2.e
                        composer.V(733328855)
                        val measurePolicy = C.q.c(alignment, false, composer)
                        composer.V(-1323940314)
                        val compositeKeyHash = composer.P
                        val localMap = composer.p()
                        val constructor = D0.i_2.b
                        val content = d0_2.i(clickableModifier)
                        if (composer.a !is V.c_2) {
                            V.p_2.H()
                        }
                        composer.Y()
                        if (composer.O) {
                            composer.o(constructor)
                        } else {
                            composer.k0()
                        }
                        V.p_2.W(composer, D0.i_2.e, measurePolicy)
                        V.p_2.W(composer, D0.i_2.d, localMap)
                        val setCompositeKeyHash = D0.i_2.f
                        if (composer.O || composer.K() != compositeKeyHash) {
                            L.i_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        r2.c_2.t(0, content, n0_2(composer), composer, 2058660585)
                        F_2.c(
                            androidx.compose.foundation.layout.a_2.k(
                                modifier,
                                0.0f,
                                DimenUtils.scaledDp(4, composer),
                                1
                            ),
                            p8.C_2.I(labelRes, composer),
                            false,
                            1,
                            0,
                            if (isSelected) {
                                o0.r_2.c
                            } else {
                                AppFont.textColor
                            },
                            null,
                            0L,
                            null,
                            null,
                            null,
                            null,
                            composer,
                            3072,
                            0,
                            4052
                        )
                        L.i_2.s(composer, false, true, false, false)
                        index = nextIndex
                    }
                }
            }

            // Same as variant 0 except for group key 518748643, variant number 2 for
            // IndexClickAction, and the label arguments noted below.
            2 -> {
                if ((changed and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    var index = 0
                    for (item in items) {
                        val nextIndex = index + 1
                        val labelRes = (item as Number).toInt()
                        val isSelected = selectedIndex == index
                        val modifier = i0.i_2.a
                        val chipModifier = androidx.compose.foundation.a_2.a(
                            w0.c_2.A(
                                androidx.compose.foundation.layout.d_2.p(
                                    androidx.compose.foundation.layout.a_2.i(
                                        modifier,
                                        4
                                    )
                                ),
                                J.f_2.a(40)
                            ),
                            if (isSelected) {
                                o0.r_2.b
                            } else {
                                o0.r_2.f
                            },
                            o0.C_2.a
                        )
                        composer.V(518748643)
                        val callback = onSelect
                        val invalid = composer.g(callback) or composer.e(index)
                        var clickAction = composer.K()
                        if (invalid || clickAction === V.k_2.a) {
                            clickAction = IndexClickAction(callback, index, 2)
                            composer.h0(clickAction)
                        }
                        val onClick = clickAction as () -> Unit
                        composer.t(false)
                        val clickableModifier = androidx.compose.foundation.a_2.d(chipModifier, onClick)
                        val alignment = i0.a_2.e
                        composer.V(733328855)
                        val measurePolicy = C.q.c(alignment, false, composer)
                        composer.V(-1323940314)
                        val compositeKeyHash = composer.P
                        val localMap = composer.p()
                        val constructor = D0.i_2.b
                        val content = d0_2.i(clickableModifier)
                        if (composer.a !is V.c_2) {
                            V.p_2.H()
                        }
                        composer.Y()
                        if (composer.O) {
                            composer.o(constructor)
                        } else {
                            composer.k0()
                        }
                        V.p_2.W(composer, D0.i_2.e, measurePolicy)
                        V.p_2.W(composer, D0.i_2.d, localMap)
                        val setCompositeKeyHash = D0.i_2.f
                        if (composer.O || composer.K() != compositeKeyHash) {
                            L.i_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        r2.c_2.t(0, content, n0_2(composer), composer, 2058660585)
                        // Unlike variants 0 and 1, this label passes 0 instead of 1 in the fourth
                        // slot, and 0, 0, 4060 instead of 3072, 0, 4052 at the end.
                        F_2.c(
                            androidx.compose.foundation.layout.a_2.k(
                                modifier,
                                0.0f,
                                DimenUtils.scaledDp(4, composer),
                                1
                            ),
                            p8.C_2.I(labelRes, composer),
                            false,
                            0,
                            0,
                            if (isSelected) {
                                o0.r_2.c
                            } else {
                                AppFont.textColor
                            },
                            null,
                            0L,
                            null,
                            null,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            4060
                        )
                        L.i_2.s(composer, false, true, false, false)
                        index = nextIndex
                    }
                }
            }

            // Variant 3 lays out each StatusOption as a full-width clickable node holding a label
            // and then a divider. Unlike the chips, the selection, divider colour and divider
            // thickness are each read through composer.K() and rebuilt only when their check says
            // so.
            3 -> {
                if ((changed and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    var index = 0
                    for (item in items) {
                        val nextIndex = index + 1
                        // Items must be StatusOption here, and the label comes from
                        // option.titleRes rather than from the item itself.
                        val option = item as StatusOption
                        composer.V(1377808197)
                        val selected = selectedIndex
                        // Both composer.e calls run because or does not short-circuit. selected ==
                        // index is recomputed when either call reports true or the read value is
                        // V.k_2.a.
                        val selectionInvalid = composer.e(selected) or composer.e(index)
                        var isSelectedValue = composer.K()
                        val empty = V.k_2.a
                        if (selectionInvalid || isSelectedValue === empty) {
                            isSelectedValue = selected == index
                            composer.h0(isSelectedValue)
                        }
                        // isSelected feeds the next two checks, so colour and thickness are
                        // rebuilt only when composer.h(isSelected) reports true or their read
                        // returns V.k_2.a.
                        val isSelected = isSelectedValue as Boolean
                        composer.t(false)
                        composer.V(1377811843)
                        val colorInvalid = composer.h(isSelected)
                        var dividerColorValue = composer.K()
                        if (colorInvalid || dividerColorValue === empty) {
                            // Selected tabs get AppFont.accentColor and others get
                            // AppFont.dividerColor. The colour is wrapped in o0.r_2 before
                            // composer.h0 and unwrapped through .a below.
                            val color = if (isSelected) AppFont.accentColor else AppFont.dividerColor
                            dividerColorValue = o0.r_2(color)
                            composer.h0(dividerColorValue)
                        }
                        val dividerColor = (dividerColorValue as o0.r_2).a
                        composer.t(false)
                        composer.V(1377816515)
                        val thicknessInvalid = composer.h(isSelected)
                        var thicknessValue = composer.K()
                        if (thicknessInvalid || thicknessValue === empty) {
                            // Thickness is 2f for the selected tab and 1f for the rest, wrapped in
                            // Y0.e_2. With selectedIndex 1, item 1 gets 2f while items 0 and 2 get
                            // 1f.
                            val thickness = if (isSelected) 2f else 1f
                            thicknessValue = Y0.e_2(thickness)
                            composer.h0(thicknessValue)
                        }
                        val dividerThickness = (thicknessValue as Y0.e_2).a
                        composer.t(false)
                        val modifier = i0.i_2.a
                        // Tabs apply only d_2.p to the base modifier, with no padding, size or
                        // colour steps. In this branch the modifier does not depend on isSelected;
                        // selection shows only through the text colour and the divider.
                        val fillModifier = androidx.compose.foundation.layout.d_2.p(modifier)
                        composer.V(1377823117)
                        val callback = onSelect
                        val clickInvalid = composer.g(callback) or composer.e(index)
                        var clickAction = composer.K()
                        if (clickInvalid || clickAction === empty) {
                            clickAction = IndexClickAction(callback, index, 3)
                            composer.h0(clickAction)
                        }
                        val onClick = clickAction as () -> Unit
                        composer.t(false)
                        val clickableModifier = androidx.compose.foundation.a_2.d(fillModifier, onClick)
                        val horizontalAlignment = i0.a_2.q
                        composer.V(-483455358)
                        // The policy comes from C.w_2.a with C.j.c and i0.a_2.q under key
                        // -483455358, in place of the chips' C.q.c. The node setup that follows
                        // matches the chip branches.
                        val measurePolicy = C.w_2.a(C.j.c, horizontalAlignment, composer)
                        composer.V(-1323940314)
                        val compositeKeyHash = composer.P
                        val localMap = composer.p()
                        val constructor = D0.i_2.b
                        val content = d0_2.i(clickableModifier)
                        if (composer.a !is V.c_2) {
                            V.p_2.H()
                        }
                        composer.Y()
                        if (composer.O) {
                            composer.o(constructor)
                        } else {
                            composer.k0()
                        }
                        V.p_2.W(composer, D0.i_2.e, measurePolicy)
                        V.p_2.W(composer, D0.i_2.d, localMap)
                        val setCompositeKeyHash = D0.i_2.f
                        if (composer.O || composer.K() != compositeKeyHash) {
                            L.i_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        r2.c_2.t(0, content, n0_2(composer), composer, 2058660585)
                        // Tab labels use scaledDp(8) padding where chips use 4. They are
                        // AppFont.textColor when selected and secondaryTextColor otherwise, and
                        // the trailing 0, 0, 4060 match variant 2.
                        F_2.c(
                            androidx.compose.foundation.layout.a_2.k(
                                modifier,
                                0.0f,
                                DimenUtils.scaledDp(8, composer),
                                1
                            ),
                            p8.C_2.I(option.titleRes, composer),
                            false,
                            0,
                            0,
                            if (isSelected) {
                                AppFont.textColor
                            } else {
                                AppFont.secondaryTextColor
                            },
                            null,
                            0L,
                            null,
                            null,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            4060
                        )
                        // The divider is emitted after the label inside the same node, using the
                        // thickness and colour computed above.
                        android.support.v4.media.session.b_2.f(dividerThickness, 0, 1, dividerColor, composer, null)
                        L.i_2.s(composer, false, true, false, false)
                        index = nextIndex
                    }
                }
            }

            else -> {
                // Any variant other than 0 to 3 lands here, not only 4. This branch mirrors
                // variant 3 but casts items to PeriodOption and uses its own group keys.
                if ((changed and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    var index = 0
                    for (item in items) {
                        val nextIndex = index + 1
                        // A StatusOption list with a variant of 4 or higher fails here with
                        // ClassCastException.
                        val option = item as PeriodOption
                        composer.V(1377809989)
                        val selected = selectedIndex
                        val selectionInvalid = composer.e(selected) or composer.e(index)
                        var isSelectedValue = composer.K()
                        val empty = V.k_2.a
                        if (selectionInvalid || isSelectedValue === empty) {
                            isSelectedValue = selected == index
                            composer.h0(isSelectedValue)
                        }
                        val isSelected = isSelectedValue as Boolean
                        composer.t(false)
                        composer.V(1377813635)
                        val colorInvalid = composer.h(isSelected)
                        var dividerColorValue = composer.K()
                        if (colorInvalid || dividerColorValue === empty) {
                            // The colour and thickness rules are the same as in variant 3:
                            // selection switches between accentColor and dividerColor and between
                            // 2f and 1f. Each is rebuilt only when composer.h(isSelected) reports
                            // true or the read returns V.k_2.a.
                            val color = if (isSelected) AppFont.accentColor else AppFont.dividerColor
                            dividerColorValue = o0.r_2(color)
                            composer.h0(dividerColorValue)
                        }
                        val dividerColor = (dividerColorValue as o0.r_2).a
                        composer.t(false)
                        composer.V(1377818307)
                        val thicknessInvalid = composer.h(isSelected)
                        var thicknessValue = composer.K()
                        if (thicknessInvalid || thicknessValue === empty) {
                            val thickness = if (isSelected) 2f else 1f
                            thicknessValue = Y0.e_2(thickness)
                            composer.h0(thicknessValue)
                        }
                        val dividerThickness = (thicknessValue as Y0.e_2).a
                        composer.t(false)
                        val modifier = i0.i_2.a
                        val fillModifier = androidx.compose.foundation.layout.d_2.p(modifier)
                        composer.V(1377824909)
                        val callback = onSelect
                        val clickInvalid = composer.g(callback) or composer.e(index)
                        var clickAction = composer.K()
                        if (clickInvalid || clickAction === empty) {
                            // The variant number is fixed at 4 even when variant holds 5 or any
                            // other value that fell into this branch.
                            clickAction = IndexClickAction(callback, index, 4)
                            composer.h0(clickAction)
                        }
                        val onClick = clickAction as () -> Unit
                        composer.t(false)
                        val clickableModifier = androidx.compose.foundation.a_2.d(fillModifier, onClick)
                        val horizontalAlignment = i0.a_2.q
                        composer.V(-483455358)
                        val measurePolicy = C.w_2.a(C.j.c, horizontalAlignment, composer)
                        composer.V(-1323940314)
                        val compositeKeyHash = composer.P
                        val localMap = composer.p()
                        val constructor = D0.i_2.b
                        val content = d0_2.i(clickableModifier)
                        if (composer.a !is V.c_2) {
                            V.p_2.H()
                        }
                        composer.Y()
                        if (composer.O) {
                            composer.o(constructor)
                        } else {
                            composer.k0()
                        }
                        V.p_2.W(composer, D0.i_2.e, measurePolicy)
                        V.p_2.W(composer, D0.i_2.d, localMap)
                        val setCompositeKeyHash = D0.i_2.f
                        if (composer.O || composer.K() != compositeKeyHash) {
                            L.i_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        r2.c_2.t(0, content, n0_2(composer), composer, 2058660585)
                        F_2.c(
                            androidx.compose.foundation.layout.a_2.k(
                                modifier,
                                0.0f,
                                DimenUtils.scaledDp(8, composer),
                                1
                            ),
                            p8.C_2.I(option.titleRes, composer),
                            false,
                            0,
                            0,
                            if (isSelected) {
                                AppFont.textColor
                            } else {
                                AppFont.secondaryTextColor
                            },
                            null,
                            0L,
                            null,
                            null,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            4060
                        )
                        // As in variant 3, the divider follows the label and closes each tab,
                        // after which index advances to the next PeriodOption.
                        android.support.v4.media.session.b_2.f(dividerThickness, 0, 1, dividerColor, composer, null)
                        L.i_2.s(composer, false, true, false, false)
                        index = nextIndex
                    }
                }
            }
        }
    }
}
