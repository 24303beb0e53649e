/*
 * Packs five screens into one no-argument composable lambda, selected by a kind code. Each
 * constructor stores its typed arguments in five untyped slots whose meaning depends on the kind,
 * and invoke casts them back before calling the matching screen. Three constructors fix the kind
 * themselves; the last takes it as a parameter and is the only way to reach the estimate detail
 * (3) and invoice detail (any other value) screens. The slot order in each constructor has to
 * match the casts in invoke.
 */
package app.invoice.client

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import app.client.ClientEditForm
import app.estimate.EstimateDetailViewModel
import app.estimate.EstimateInfoState
import app.estimate.detail.EstimateDetailContent
import app.invoice.actions.InvoiceInfoState
import app.invoice.actions.InvoiceViewModel
import app.invoice.detail.InvoiceDetailContent
import app.invoice.edit.EditInvoiceState
import app.invoice.edit.InvoiceEditViewModel
import app.invoice.editor.InvoiceEditorScreen
import app.item.edit.ItemEditViewModel
import app.ui.picker.itemEditForm
import app.ui.state.ViewModelShare
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.item.ItemDto

// kind selects which screen is rendered again with the captured arguments
class EditDialogLambda private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val changed: Int,
    private val target: Any?,
    private val onRemove: Any?,
    private val onDismiss: Any?,
    private val onEdit: Any?,
    private val viewModel: Any?,
) : @Composable () -> Unit {

    constructor(
        client: ClientDto?,
        flag: Boolean,
        onRemoveFromInvoice: () -> Unit,
        onDismissRequest: () -> Unit,
        onEditClient: (ClientDto) -> Unit,
        viewModel: ClientViewModel,
        changed: Int,
    ) : this(0, flag, changed, client, onRemoveFromInvoice, onDismissRequest, onEditClient, viewModel)

    /**
     * Dismiss lands in onRemove and remove in onDismiss, but invoke passes onRemove first and
     * onDismiss last, so itemEditForm still receives dismiss, done, remove.
     */
    constructor(
        item: ItemDto?,
        flag: Boolean,
        onDismissRequest: () -> Unit,
        onDone: (ItemDto) -> Unit,
        onRemoveFromInvoice: () -> Unit,
        viewModel: ItemEditViewModel,
        changed: Int,
    ) : this(2, flag, changed, item, onDismissRequest, onRemoveFromInvoice, onDone, viewModel)

    /**
     * Kind 1 reuses the slots by position: the nav controller goes to target, the invoice to
     * onRemove, the share object to onDismiss, the view model to onEdit and the edit state to
     * viewModel.
     */
    constructor(
        navController: i2.y_2,
        invoice: InvoiceDto?,
        flag: Boolean,
        viewModelShare: ViewModelShare,
        viewModel: InvoiceEditViewModel,
        viewState: EditInvoiceState,
        changed: Int,
    ) : this(1, flag, changed, navController, invoice, viewModelShare, viewModel, viewState)

    /**
     * For kind 3 the document must be an EstimateDto?, primary an EstimateInfoState, viewModel an
     * EstimateDetailViewModel and secondary a ViewModelShare. For values above 3 they must be an
     * InvoiceDto?, an InvoiceViewModel, a ViewModelShare and an InvoiceInfoState. A mismatch fails
     * at the cast when invoke runs.
     */
    constructor(
        navController: i2.y_2,
        document: Any?,
        primary: Any?,
        viewModel: ViewModel,
        secondary: Any?,
        flag: Boolean,
        changed: Int,
        kind: Int,
    ) : this(kind, flag, changed, navController, document, primary, viewModel, secondary)

    @Composable
    override fun invoke(): Unit = when (kind) {
        0 -> ClientEditForm(
            target as ClientDto?,
            flag,
            onRemove as () -> Unit,
            onDismiss as () -> Unit,
            onEdit as (ClientDto) -> Unit,
            viewModel as ClientViewModel,
        )

        1 ->  InvoiceEditorScreen(
            target as i2.y_2,
            onRemove as InvoiceDto?,
            flag,
            onDismiss as ViewModelShare,
            onEdit as InvoiceEditViewModel,
            viewModel as EditInvoiceState,
        )

        2 -> itemEditForm(
            target as ItemDto?,
            flag,
            onRemove as () -> Unit,
            onEdit as (ItemDto) -> Unit,
            onDismiss as () -> Unit,
            viewModel as ItemEditViewModel,
        )

        3 -> EstimateDetailContent(
            target as i2.y_2,
            onRemove as EstimateDto?,
            onDismiss as EstimateInfoState,
            onEdit as EstimateDetailViewModel,
            viewModel as ViewModelShare,
            flag,
        )
        else -> InvoiceDetailContent(
            target as i2.y_2,
            onRemove as InvoiceDto?,
            onDismiss as InvoiceViewModel,
            onEdit as ViewModelShare,
            viewModel as InvoiceInfoState,
            flag,
        )
    }
}
