/*
 * Packs four different composable bodies into one function object of one argument, so a single
 * class can be passed wherever such a lambda is expected. Each public constructor fixes a kind
 * code and stores its typed arguments in six untyped slots, in an order chosen per kind. invoke
 * then switches on the kind and casts the slots back to the types the chosen composable needs. The
 * order of arguments in each constructor must match the casts in its branch, or invoke fails with
 * a cast error.
 */
package app.invoice.client

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.client.ClientEditForm
import app.invoice.detail.ShareSheetContent
import app.invoice.preview.ViewModelEffect
import app.item.edit.ItemEditViewModel
import app.onboarding.StateInitializer
import app.start.GetStartedAction
import app.ui.common.InvoiceImage
import app.ui.common.scaledDp
import app.ui.components.ServiceItemPager
import app.ui.components.stringRes
import app.ui.picker.itemEditForm
import app.ui.state.ServiceItemData
import app.ui.text.AppNameText
import app.ui.theme.PreviewBackground
import app.ui.theme.TitleColor
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.item.ItemDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R

// kinds 0 and 1 are bottom sheet bodies, kinds 2 and 3 are scaffold contents
class BottomSheetLambda private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val content: Any?,
    private val callback: Any?,
    private val state: Any?,
    private val subject: Any?,
    private val viewState: Any?,
) : @Composable (Any?) -> Unit {

    /**
     * Kind 3 puts the invoice in content, the scope in callback, the image state in state, the
     * capture controller in subject and the result state in viewState; the else branch reads back
     * all five.
     */
    constructor(
        captureController: H9.b_2,
        invoice: InvoiceDto?,
        flag: Boolean,
        image: MutableState<o0.e_2?>,
        scope: zb.D_2,
        resultState: MutableState<*>,
    ) : this(3, flag, invoice, scope, image, captureController, resultState)

    /**
     * Kind 2 puts the items in content, the nav controller in callback, the pager state in state,
     * the sheet state in subject and the sheet flag in viewState.
     */
    constructor(
        sheetState: T.m2_2,
        items: List<ServiceItemData>,
        pagerState: G.E_2,
        flag: Boolean,
        navController: i2.y_2,
        showSheet: MutableState<Boolean>,
    ) : this(2, flag, items, navController, pagerState, sheetState, showSheet)

    /**
     * Kind 0 stores remove in content, edit in callback and dismiss in state; invoke passes
     * content, state, callback, which gives ClientEditForm remove, dismiss, edit.
     */
    constructor(
        client: ClientDto?,
        flag: Boolean,
        onRemoveFromInvoice: () -> Unit,
        onDismissRequest: () -> Unit,
        onEditClient: (ClientDto) -> Unit,
        viewModel: ClientViewModel,
    ) : this(0, flag, onRemoveFromInvoice, onEditClient, onDismissRequest, client, viewModel)

    /**
     * Kind 1 stores dismiss in content, done in callback and remove in state, and invoke hands
     * them to itemEditForm in that same order.
     */
    constructor(
        item: ItemDto?,
        flag: Boolean,
        onDismissRequest: () -> Unit,
        onDone: (ItemDto) -> Unit,
        onRemoveFromInvoice: () -> Unit,
        viewModel: ItemEditViewModel,
    ) : this(1, flag, onDismissRequest, onDone, onRemoveFromInvoice, item, viewModel)

    @Composable
    override fun invoke(scope: Any?) {
        // Any kind other than 0, 1 or 2 reaches the else branch, which is where kind 3 renders.
        when (kind) {
            0 -> ClientEditForm(
                subject as ClientDto?,
                flag,
                content as () -> Unit,
                state as () -> Unit,
                callback as (ClientDto) -> Unit,
                viewState as ClientViewModel,
            )

            1 -> itemEditForm(
                subject as ItemDto?,
                flag,
                content as () -> Unit,
                callback as (ItemDto) -> Unit,
                state as () -> Unit,
                viewState as ItemEditViewModel,
            )

            2 -> {
                Column(
                    C.c_2.j(Modifier).then(androidx.compose.foundation.layout.d_2.c)
                        .padding(start = scaledDp(12), top = scaledDp(12), end = scaledDp(12), bottom = scaledDp(42))
                ) {
                    AppNameText(
                        Modifier.align(i0.a_2.r).padding(scaledDp(8)),
                        color = TitleColor,
                        fontWeight = Q0.z_2.h,
                    )
                    ServiceItemPager(content as List<ServiceItemData>, state as G.B_2)
                    // The call labeled with the get_started string gets a GetStartedAction built
                    // from the flag and the nav controller held in callback.
                    com.bumptech.glide.e_2.o(
                        androidx.compose.foundation.layout.d_2.c(Modifier, 1.0F)
                            .padding(horizontal = scaledDp(40), vertical = scaledDp(20)),
                        stringRes(R.string.get_started),
                        onClick = GetStartedAction(flag, callback as i2.y_2),
                    )
                }
                // The lambda below sets this state to false, so on the next recomposition the if
                // fails and the call is dropped.
                val h2 = viewState as MutableState<Boolean>
                if (h2.value) {
                    com.bumptech.glide.d_2.o(subject as T.m2_2, { h2.value = false }, StateInitializer(1), StateInitializer(1))
                }
            }
            else -> {
                Column(
                    e6.i_2.k0(androidx.compose.foundation.layout.d_2.c, e6.i_2.X())
                        .background(PreviewBackground, o0.C_2.a)
                        .padding(scaledDp(12))
                ) {
                    val image = state as MutableState<o0.e_2?>
                    // While the image state is null, the invoice is drawn inside a capturable
                    // modifier bound to the same controller that the effect below receives.
                    if (image.value != null) {
                        val decay = x.d_2.p()
                        // remember keeps one zoom state across recompositions, so the zoom is not
                        // rebuilt each time this content redraws.
                        val zoomState = remember { Sb.o_2(5.0F, n0.f_2.b, decay) }
                        e6.g_2.j(image.value!!, null, net.engawapg.lib.zoomable.a_2.c(zoomState))
                    } else {
                        InvoiceImage(dev.shreyaspatil.capturable.a_2.a(subject as H9.b_2), content as InvoiceDto?)
                    }
                    // With Unit as its key, the effect starts once when this content enters
                    // composition and is not restarted by recomposition.
                    LaunchedEffect(
                        Unit,
                        ViewModelEffect(callback as zb.D_2, viewState as MutableState<*>, subject as H9.b_2, image, null)
                    )
                    // The share sheet content is added under the invoice only when the flag is
                    // true.
                    if (flag) {
                        ShareSheetContent(0)
                    }
                }
            }
        }
    }
}
