/*
 * Draws the summary item of the report. Kinds 0 and 1 show one text line from the sale_by_client
 * or sale_by_item resource, with viewState.quantityTop as its argument. Any other kind lays out a
 * row by hand on the composer, with a background, holding two labeledText entries for totalSales
 * and totalPaid. All branches start from the same i0.i_2.a modifier and run the same check on
 * changed first.
 */
package v4

import app.report.ReportPages as EmailValidator
import app.compose.layout.ComposeLayoutUtils as ContentHelpers
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import app.compose.layout.ComposeLayoutUtils as LayoutHelpers
import C.a
import V.*
import app.report.ReportsState
import theme.AppFont

class SalesSummaryItem(
    val viewState: ReportsState,
    val kind: Int,
) : Function3<androidx.compose.foundation.lazy.a_2, V.o_2, Int, Unit> {
    override fun invoke(item: androidx.compose.foundation.lazy.a_2, composer: V.o_2, changed: Int) {
        val modifier = i0.i_2.a
        when (kind) {
            0 -> {
                // Skips recomposition when nothing changed
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.P()
                } else {
                    // The string is resolved through p8.C_2.J with a one-element argument array
                    // that holds quantityTop.
                    val stringWithArgs = p8.C_2.J(
                        R.string.sale_by_client,
                        arrayOf<Any?>(this.viewState.quantityTop),
                        composer,
                    )
                    // The modifier is d_2.c applied with 1.0f. The remaining arguments, including
                    // 100663302, 0 and 3836, are fixed and are the same in the kind 1 branch.
                    EmailValidator.textField(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                        stringWithArgs,
                        false,
                        0,
                        0,
                        0L,
                        null,
                        0L,
                        Q0.z_2.h,
                        null,
                        null,
                        null,
                        composer,
                        100663302,
                        0,
                        3836,
                    )
                }
            }
            // Identical to kind 0 except that it uses the sale_by_item resource.
            1 -> {
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.P()
                } else {
                    val stringWithArgs = p8.C_2.J(
                        R.string.sale_by_item,
                        arrayOf<Any?>(this.viewState.quantityTop),
                        composer,
                    )
                    EmailValidator.textField(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                        stringWithArgs,
                        false,
                        0,
                        0,
                        0L,
                        null,
                        0L,
                        Q0.z_2.h,
                        null,
                        null,
                        null,
                        composer,
                        100663302,
                        0,
                        3836,
                    )
                }
            }
            else -> {
                // Same test as the other kinds: changed masked with 0x51 must equal 16, and
                // composer.B() must be true.
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.P()
                } else {
                    // Row with a rounded background showing total sales and total paid
                    val color = o0.r_2.c
                    val defaultShape = J.f_2.a
                    // One J.c_2(10) value fills all four arguments of J.e_2, so every position
                    // gets the same size.
                    val cornerSize = J.c_2(10)
                    val background = androidx.compose.foundation.a_2.a(
                        modifier,
                        color,
                        J.e_2(
                            cornerSize,
                            cornerSize,
                            cornerSize,
                            cornerSize,
                        ),
                    )
                    // From here to endLayout the calls form one sequence. The group numbers
                    // 693286680 and -1323940314 are passed before composer.P and composer.p() are
                    // read, and the later steps use those values. Reordering or dropping a step
                    // changes what the composer receives.
                    composer.V(693286680)
                    val measurePolicy = C.g0_2.a(C.j.a, i0.a_2.k, composer)
                    composer.V(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap = composer.p()
                    val nodeFactory = D0.i_2.b
                    val skippableContent = B0.d0_2.i(background)
                    // If composer.a is not a V.c_2, V.p_2.H() runs and a NullPointerException is
                    // thrown, so nothing below is reached.
                    if (composer.a !is V.c_2) {
                        V.p_2.H()
                        throw NullPointerException()
                    }
                    composer.Y()
                    // composer.O chooses between composer.o(nodeFactory) and composer.k0(); the
                    // same flag also forces the hash update below.
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    V.p_2.W(composer, D0.i_2.e, measurePolicy)
                    V.p_2.W(composer, D0.i_2.d, localMap)
                    val setCompositeKeyHash = D0.i_2.f
                    // The hash update runs when composer.O is true or when composer.K() differs
                    // from the hash read earlier from composer.P.
                    if (composer.O || composer.K() != compositeKeyHash) {
                        LayoutHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    // The content passed here is B0.d0_2.i applied to the background modifier, so
                    // the background built above reaches the row only through this call.
                    ContentHelpers.startContent(0, skippableContent, V.n0_2(composer), composer, 2058660585)
                    val rowModifier = C.h0_2.a
                    val totalSales1 = this.viewState.totalSales
                    val stringWithArgs1 = p8.C_2.I(R.string.total_sales, composer)
                    // Both labels are built from rowModifier.a(modifier, 1.0f, true) on the plain
                    // modifier, not on background, so they are laid out alike. Only the text, the
                    // value and the AppFont color differ.
                    EmailValidator.labeledText(
                        rowModifier.a(modifier, 1.0f, true),
                        stringWithArgs1,
                        totalSales1,
                        AppFont.totalSalesColor,
                        composer,
                        3072,
                    )
                    val weighted = rowModifier.a(modifier, 1.0f, true)
                    val stringWithArgs2 = p8.C_2.I(R.string.total_paid, composer)
                    val style3 = AppFont.totalPaidColor
                    EmailValidator.labeledText(
                        weighted,
                        stringWithArgs2,
                        this.viewState.totalPaid,
                        style3,
                        composer,
                        3072,
                    )
                    // Runs last, after both labels, with false, true, false and false.
                    LayoutHelpers.endLayout(composer, false, true, false, false)
                }
            }
        }
    }
}
