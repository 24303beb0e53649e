/*
 * Builds the estimate screen's scaffold body inline from the padding values it receives. It first
 * draws an InvoicePreview of the estimate, converted to an invoice, under a capturable modifier
 * bound to captureController. The same controller is handed to the share and export actions. Two
 * nested columns follow: the inner one is padded and holds EstimateContent, and after it comes
 * EstimateBottomBar, wired to convert, share and export actions that share the navController, view
 * model, context and size. A ConfirmDialog is added only while showDialog holds true.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.estimate

import B0.d0_2
import C.Z_2
import T.m2_2
import V.Q
import V.*
import V.n0_2
import androidx.compose.material3.ExperimentalMaterial3Api
import android.content.Context
import app.account.ViewActionThunk as ActionLambda
import viewmodel.ViewModelShare as ActionDelegate
import app.estimate.components.EstimateBottomBar
import app.estimate.components.EstimateContent
import app.invoice.actions.InvoiceActionLambda as ExportActionLambda
import app.invoice.attachment.ClickAction as ConfirmLambda
import app.state.StateUpdateLambda
import app.ui.components.InvoicePreview
import app.ui.utils.DimenUtils.dp as responsiveDp
import app.ui.dialogs.ConfirmDialog
import app.ui.theme.BackgroundColor
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.estimate.toInvoiceDto

/** Scaffold content of the estimate screen: capturable preview, estimate details, bottom bar and confirm dialog. */
class EstimateScreenContent(
    private val captureController: H9.b_2,
    private val estimate: EstimateDto?,
    private val sheetState: m2_2,
    private val fromSubscription: Boolean,
    private val navController: i2.y_2,
    private val viewModel: EstimateViewModel,
    private val actionDelegate: ActionDelegate,
    private val state: EstimateInfoState,
    private val context: Context,
    private val width: Int,
    private val height: Float,
    private val showDialog: Q<*>
) : Function3<Z_2, V.o_2, Int, Unit> {
    override fun invoke(paddingValues: Z_2, composer: V.o_2, changed: Int) {
        // When the masked change bits equal 16 and composer.B() returns true, the body is skipped
        // through composer.P(). Otherwise all content below is emitted again.
        if ((changed and 0x51) == 16 && composer.B()) {
            composer.P()
        } else {
            val modifier = i0.i_2.a
            val capturableModifier = dev.shreyaspatil.capturable.a_2.a(captureController)
            // The safe call means a null estimate gives InvoicePreview a null invoice instead of
            // throwing.
            InvoicePreview(capturableModifier, estimate?.toInvoiceDto(), composer, 64)
            val columnModifier = androidx.compose.foundation.a_2.a(
                androidx.compose.foundation.layout.d_2.c, BackgroundColor, o0.C_2.a
            )

            // Outer column
            composer.V(-483455358)
            // One arrangement and one alignment serve both columns. Each column still gets its own
            // measure policy from C.w_2.a.
            val verticalArrangement: C.d_2 = C.j.c
            val horizontalAlignment: i0.b_2 = i0.a_2.p
            val measurePolicy: B0.K_2 = C.w_2.a(verticalArrangement, horizontalAlignment, composer)
            composer.V(-1323940314)
            val keyHash = composer.P
            val localMap = composer.p()
            val constructor: D0.n_2 = D0.i_2.b
            val materializer: d0.b_2 = d0_2.i(columnModifier)
            // This check is made once and reused for the inner column. When it fails, V.p_2.H() is
            // called and a NullPointerException stops the layout.
            val hasValidApplier = composer.a is V.c_2
            if (!hasValidApplier) {
                V.p_2.H()
                throw NullPointerException()
            }
            composer.Y()
            // composer.O decides whether the node is built with constructor or composer.k0() is
            // called instead.
            if (composer.O) {
                composer.o(constructor)
            } else {
                composer.k0()
            }
            val setMeasurePolicy: D0.h_2 = D0.i_2.e
            V.p_2.W(composer, setMeasurePolicy, measurePolicy)
            val setLocalMap: D0.h_2 = D0.i_2.d
            V.p_2.W(composer, setLocalMap, localMap)
            val setKeyHash: D0.h_2 = D0.i_2.f
            // The key hash goes through L.i_2.q only when composer.O is set or composer.K()
            // returns a different value, so an unchanged hash is not written again.
            if (composer.O || composer.K() != keyHash) {
                L.i_2.q(keyHash, composer, keyHash, setKeyHash)
            }
            r2.c_2.t(0, materializer, n0_2(composer), composer, 2058660585)

            // Inner padded column holding the estimate details
            val contentModifier = androidx.compose.foundation.layout.a_2.j(
                C.x_2.a(C.x_2.a, modifier, 1.0f), responsiveDp(12, composer), responsiveDp(26, composer)
            )
            composer.V(-483455358)
            val innerMeasurePolicy: B0.K_2 = C.w_2.a(verticalArrangement, horizontalAlignment, composer)
            composer.V(-1323940314)
            val innerKeyHash = composer.P
            val innerLocalMap = composer.p()
            val innerMaterializer: d0.b_2 = d0_2.i(contentModifier)
            // Reuses the outer column's applier result instead of reading composer.a again.
            if (!hasValidApplier) {
                V.p_2.H()
                throw NullPointerException()
            }
            composer.Y()
            if (composer.O) {
                composer.o(constructor)
            } else {
                composer.k0()
            }
            V.p_2.W(composer, setMeasurePolicy, innerMeasurePolicy)
            V.p_2.W(composer, setLocalMap, innerLocalMap)
            if (composer.O || composer.K() != innerKeyHash) {
                L.i_2.q(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            r2.c_2.t(0, innerMaterializer, n0_2(composer), composer, 2058660585)
            val currentEstimate = estimate
            // The same estimate reference feeds EstimateContent, the bottom bar and the share
            // action, so all three show one object.
            EstimateContent(currentEstimate, composer, 8)
            // These calls end the inner column's content, so the bottom bar below comes after it
            // in the outer column.
            composer.t(false)
            composer.t(true)
            composer.t(false)
            composer.t(false)

            // Actions in order are convert, ActionLambda with 3, share in estimate mode 0, and
            // ExportActionLambda with 2. ExportActionLambda is the only one that does not receive
            // the estimate.
            EstimateBottomBar(
                currentEstimate,
                ConvertEstimateClickAction(fromSubscription, navController, viewModel),
                ActionLambda(actionDelegate, currentEstimate, navController, state, 3),
                ShareActionLambda(
                    fromSubscription, navController, viewModel, context, captureController, currentEstimate,
                    width, height, 0
                ),
                ExportActionLambda(fromSubscription, navController, viewModel, context, captureController, width, height, 2),
                composer,
                8
            )
            L.i_2.s(composer, false, true, false, false)

            val dialogState = showDialog
            // showDialog is typed Q<*>, so its value is cast. Anything other than a Boolean throws
            // here.
            if (dialogState.value as Boolean) {
                composer.V(-1139327965)
                // The value from composer.K() is kept unless it equals V.k_2.a. Only then is a new
                // StateUpdateLambda over dialogState built and passed to composer.h0.
                var remembered = composer.K()
                if (remembered == V.k_2.a) {
                    remembered = StateUpdateLambda(dialogState, 18)
                    composer.h0(remembered)
                }
                val onDismiss = remembered as Function0<Unit>
                composer.t(false)
                // Unlike onDismiss, the confirm lambda is built anew on every pass that shows the
                // dialog.
                val onConfirm = ConfirmLambda(viewModel, navController, dialogState, 8)
                ConfirmDialog(sheetState, onDismiss, onConfirm, composer, 48, 0)
            }
        }
    }
}
