/*
 * Holds five untyped slots and three ints and, when invoked with an o_2 and an int, passes them to
 * one of five UI functions chosen by eighth: the item picker sheet, DiscountField, InvoiceRoute,
 * SettingsItem, or InvoiceOptionsSheet as the fallback. The typed constructor fixes eighth to 1
 * for the discount field, and the general constructor lets a caller fill every slot. Slots are
 * cast back to each target's parameter types only inside invoke, so a value of the wrong type
 * fails there with a ClassCastException, not at construction.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.invoice.ui

import V.Y
import V.content
import V.o_2
import T.m2_2
import app.nav.graph.y_2
import app.helpers.DiscountField
import app.invoice.edit.InvoiceEditViewModel
import app.share.ViewModelShare
import app.util3.InvoiceOptionsSheet
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.item.ItemDto
import androidx.hilt.navigation.compose.hiltViewModel
import invoice.ui.helpers.InvoiceRoute
import invoice.ui.helpers.SettingsItem

// Restarts one of several composables; `eighth` picks which one, `sixth` holds the changed flags
// and `seventh` the default-argument mask.
class DialogLambda : Function2<o_2, Int, Unit> {

    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Int
    val seventh: Int
    val eighth: Int

    /**
     * Builds the discount-field case with eighth forced to 1. The done and dropdown callbacks go
     * into fifth and fourth, against their parameter order, and branch 1 reads fifth before
     * fourth, so DiscountField still gets them in constructor order.
     */
    constructor(
        discount: Double?,
        discountType: String?,
        onDismissRequest: () -> Unit,
        onDoneClick: (Double?, String?) -> Unit,
        discountDropdown: ((String?) -> Unit)?,
        changed: Int,
        changed2: Int
    ) {
        first = discount
        second = discountType
        third = onDismissRequest
        fifth = onDoneClick
        fourth = discountDropdown
        sixth = changed
        seventh = changed2
        eighth = 1
    }

    /**
     * General form: the caller picks eighth and must put into each slot the type that its branch
     * casts to.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Int,
        seventh: Int,
        eighth: Int
    ) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
        this.eighth = eighth
    }

    /**
     * p1 is not read; the sixth and seventh captured at construction are used instead.
     */
    override fun invoke(p0: o_2, p1: Int) {
        when (eighth) {
            // itemPickerSheet stands in source form: reached through the composer, its view model the default when none is given.
            0 -> {
                // Only branch 0 wraps its call in p0.content, and it passes neither sixth nor
                // seventh.
                p0.content {
                    itemPickerSheet(
                        first as m2_2,
                        second as InvoiceDto?,
                        third as () -> Unit,
                        fourth as (ItemDto) -> Unit,
                        fifth as SelectItemViewModel? ?: hiltViewModel(),
                    )
                }
            }
            1 -> {
                // This branch and the two that follow pass sixth with bit 0 forced on, for example
                // 4 becomes 5 and 7 stays 7, and pass seventh unchanged.
                DiscountField(
                    first as Double?,
                    second as String?,
                    third as () -> Unit,
                    fifth as (Double?, String?) -> Unit,
                    fourth as ((String?) -> Unit)?,
                    p0, Y(sixth or 1), seventh
                )
            }
            2 -> {
                InvoiceRoute(
                    first as y_2,
                    second as InvoiceDto?,
                    third as Boolean?,
                    fourth as ViewModelShare,
                    fifth as InvoiceEditViewModel?,
                    p0, Y(sixth or 1), seventh
                )
            }
            3 -> {
                SettingsItem(
                    first as String,
                    second as String?,
                    third as (() -> Unit)?,
                    fourth as Function2<o_2, Int, Unit>,
                    fifth as Function2<o_2, Int, Unit>?,
                    p0, Y(sixth or 1), seventh
                )
            }
            else -> {
                // Any eighth outside 0..3, such as 4 or -1, lands here.
                InvoiceOptionsSheet(
                    first as m2_2,
                    second as InvoiceDto?,
                    third as () -> Unit,
                    fourth as (() -> Unit)?,
                    fifth as (() -> Unit)?,
                    p0, Y(sixth or 1), seventh
                )
            }
        }
    }
}
