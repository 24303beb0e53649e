/*
 * Keeps an invoice's edit form state. Actions from the init block and from handleEvent go to
 * reduce, which copies the current EditInvoiceState, applies one change and publishes the copy.
 * Changes to items, discount, tax or payments go through recalculateTotals, which refreshes the
 * derived amounts on that copy and sends EmptyResult. PrepareSaveAction hands the copy's values to
 * a launched save or estimate coroutine. reduce and handleEvent cast the current state to
 * EditInvoiceState, so createInitialState must produce one.
 */
package app.invoice.edit

import app.preference.usecase.PreferenceUseCase as BusinessInfoRepository
import app.estimate2.EstimateWriter
import app.invoice.usecase.InvoiceUseCase
import app.ui.state.BaseViewModel
import app.ui.state.UiState
import co.garrebex.base.data.local.dto.invoice.calculateInvoiceValues
import co.garrebex.base.data.local.dto.invoice.getInfoItem
import co.garrebex.base.data.local.dto.item.DiscountUnit

/**
 * Holds one EditInvoiceState; reduce changes a copy of it and publishes that copy, so observers see each change
 * (a state flow keeps an object equal to the one it holds, and a state changed in place stays equal to itself).
 */
class InvoiceEditViewModel(
    val invoiceRepository: InvoiceUseCase,
    val clientRepository: EstimateWriter,
    val businessInfoRepository: BusinessInfoRepository,
) : BaseViewModel<UiState, Any, Any>() {

    var updateCount: Int = 0

    /**
     * Runs reduce once at construction, so InitAction starts CollectStateCoroutine.
     */
    init {
        reduce(InitAction)
    }

    /**
     * Starts with a leading true, an empty mutable item list that reduce copies and edits, the
     * percent discount unit id, and nulls everywhere else.
     */
    override fun createInitialState(): UiState = EditInvoiceState(true, null, null, null, null, null, null, ArrayList(), null, null,
        DiscountUnit.PERCENT.id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)

    override fun handleEvent(event: Any) {
        // EmptyResult sets whatever state is current when it is handled; recalculateTotals and the
        // client, business info, payment info, attachment and signature branches send it.
        when (event) {
            is EmptyResult -> setViewState(viewState.value as EditInvoiceState)
            is SaveInvoiceEvent -> {
                val state = viewState.value as EditInvoiceState
                // copy gives a new object, so the isScreenFirstLaunch change reaches observers
                // instead of being a change in place.
                setViewState(
                    state.copy(
                        isScreenFirstLaunch = false,
                    ),
                )
            }
            // The form's actions sent as events (ItemActionLambda 1 updates an item so) are reduced.
            is EditInvoiceAction -> reduce(event)
        }
    }

    /**
     * Derives subtotal, discount and tax amounts, total, paid amount and amount due from items,
     * discount, tax and payments, and writes them into the given state; pass reduce's copy, not
     * the published state, so the change is seen. Every branch that changes one of those inputs
     * must call it, or the totals go stale.
     */
    private fun recalculateTotals(state: EditInvoiceState) {
        val values = calculateInvoiceValues(
            items = state.items,
            discountUnit = state.discountUnit,
            discount = state.discount,
            tax = state.tax,
            taxUnit = state.taxUnit,
            taxType = state.taxType,
            taxStatus = state.taxStatus,
            payments = state.payments,
        )
        state.subTotal = values.subTotal
        state.discountAmount = values.discountAmount
        state.taxAmount = values.taxAmount
        state.total = values.total
        state.totalPaymentAmount = values.totalPaymentAmount
        state.totalDue = values.totalDue

        // Sent after the totals are written on the copy; reduce still publishes that copy itself
        // at its end.
        sendEvent(EmptyResult)
    }
    override fun reduce(action: Any) {
        // The item list is copied so add, set and removeAt below leave the published state's list
        // alone; the ItemDto objects inside are still shared.
        val state = (viewState.value as EditInvoiceState).run { copy(items = ArrayList(items)) }

        // Actions that are not EditInvoiceAction match nothing and only republish the unchanged
        // copy.
        when (action) {
            is EditInvoiceAction -> when (action) {
                is LoadInvoiceAction -> {
                    val invoice = action.invoice
                    state.id = invoice?.id
                    // A null invoice gives an empty list and null fields. Only the list is copied,
                    // so setting info below changes the invoice's own items.
                    state.items = invoice?.items?.let { ArrayList(it) } ?: ArrayList()
                    state.items.forEach { item -> item.info = item.getInfoItem() }
                    state.client = invoice?.client
                    state.businessInfo = invoice?.businessInfo
                    state.paymentInfo = invoice?.paymentInfo
                    state.attachment = invoice?.attachment
                    state.signature = invoice?.signatureOwner
                    state.discount = invoice?.discount
                    state.discountUnit = invoice?.discountUnit
                    state.discountAmount = invoice?.discountAmount
                    state.tax = invoice?.tax
                    state.taxUnit = invoice?.taxUnit
                    state.taxType = invoice?.taxType
                    state.taxStatus = invoice?.taxStatus
                    state.payments = invoice?.payments
                    // total, like discountAmount above, is overwritten by recalculateTotals at the
                    // end of this branch.
                    state.total = invoice?.total
                    state.signatureClient = invoice?.signatureClient
                    state.requestSignatureClient = invoice?.requestSignatureClient
                    state.createdAt = invoice?.createdAt
                    state.fromEstimate = invoice?.fromEstimate

                    recalculateTotals(state)
                }

                is PrepareSaveAction -> {
                    // Only an explicit true goes to createEstimateCoroutine; false and null both
                    // go to SaveInvoiceCoroutine. The launched work reads this copy; later reduce
                    // calls make their own copies with new item lists, so they do not change what
                    // it reads.
                    if (action.sent == true) {
                        launchCollection {
                            createEstimateCoroutine(
                                payments = state.payments,
                                _repository = this@InvoiceEditViewModel,
                                invoiceId = state.id,
                                businessInfo = state.businessInfo,
                                issuedDate = action.issueDate,
                                dueDate = action.dueDate,
                                code = action.label,
                                client = state.client,
                                items = state.items,
                                discount = state.discount,
                                discountAmount = state.discountAmount,
                                discountUnit = state.discountUnit,
                                subTotal = state.subTotal,
                                tax = state.tax,
                                taxAmount = state.taxAmount,
                                taxUnit = state.taxUnit,
                                taxType = state.taxType,
                                taxStatus = state.taxStatus,
                                total = state.total,
                                totalDue = state.totalDue,
                                paymentInfo = state.paymentInfo,
                                attachment = state.attachment,
                                signature = state.signature,
                                signatureClient = state.signatureClient,
                                requestSignatureClient = state.requestSignatureClient,
                                status = state.status,
                                createdAt = state.createdAt,
                                job = action.navController,
                            )
                        }
                    } else {
                        launchCollection {
                            // Built with the values and then invoked; this path gets fromEstimate
                            // where the other gets status.
                            SaveInvoiceCoroutine(
                                payments = state.payments,
                                viewModel = this@InvoiceEditViewModel,
                                id = state.id,
                                businessInfo = state.businessInfo,
                                issuedDate = action.issueDate,
                                dueDate = action.dueDate,
                                code = action.label,
                                client = state.client,
                                items = state.items,
                                discount = state.discount,
                                discountAmount = state.discountAmount,
                                discountUnit = state.discountUnit,
                                subTotal = state.subTotal,
                                tax = state.tax,
                                taxAmount = state.taxAmount,
                                taxUnit = state.taxUnit,
                                taxType = state.taxType,
                                taxStatus = state.taxStatus,
                                total = state.total,
                                totalDue = state.totalDue,
                                paymentInfo = state.paymentInfo,
                                attachment = state.attachment,
                                signature = state.signature,
                                signatureClient = state.signatureClient,
                                requestSignatureClient = state.requestSignatureClient,
                                fromEstimate = state.fromEstimate,
                                createdAt = state.createdAt,
                                navController = action.navController,
                            )()
                        }
                    }
                }

                is AddItemAction -> {
                    // info is computed on the action's item before it joins the list; apply
                    // returns the same list, so the assignment changes nothing else.
                    action.item.let { item ->
                        item.info = (item.getInfoItem())
                        state.items = state.items.apply { add(item) }
                    }
                    recalculateTotals(state)
                }

                is UpdateItemAction -> {
                    action.item.let { item ->
                        item.info = (item.getInfoItem())
                        // index must be inside the list, else ArrayList.set throws
                        // IndexOutOfBoundsException; the new item replaces the old one whole.
                        state.items[action.index] = item
                    }
                    recalculateTotals(state)
                }

                is RemoveItemAction -> {
                    // Same index rule; later items shift down, so in a list of three, removing
                    // index 0 moves the item at 2 to 1.
                    state.items.removeAt(action.index)
                    recalculateTotals(state)
                }

                is SetClientAction -> {
                    // The client takes no part in the totals, so only EmptyResult is sent.
                    state.client = action.client
                    sendEvent(EmptyResult)
                }

                is SetNoteAction -> {
                    // Status changes no totals; the copy published at the end of reduce carries it.
                    state.run {
                        status = action.status
                    }
                }

                is SetPaymentsAction -> {
                    state.run {
                        // Payments feed the paid amount and amount due, so totals are
                        // recalculated.
                        payments = action.payments
                    }
                    recalculateTotals(state)
                }

                is SetDiscountAction -> {
                    state.run {
                        // calculateInvoiceValues receives both, so they are set together before
                        // the recalculation.
                        discount = action.discount
                        discountUnit = action.discountUnit
                    }
                    recalculateTotals(state)
                }

                is SetTaxAction -> {
                    state.run {
                        // All four tax fields take the action's values at once before
                        // recalculation.
                        tax = action.tax
                        taxUnit = action.taxUnit
                        taxType = action.taxType
                        taxStatus = action.taxStatus
                    }
                    recalculateTotals(state)
                }

                is ClearClientAction -> {
                    state.client = null
                    sendEvent(EmptyResult)
                }

                is SetBusinessInfoAction -> {
                    state.businessInfo = action.businessInfo
                    sendEvent(EmptyResult)
                }

                is SetPaymentInfoAction -> {
                    state.paymentInfo = action.paymentInfo
                    sendEvent(EmptyResult)
                }

                is SetAttachmentAction -> {
                    state.attachment = action.attachment
                    sendEvent(EmptyResult)
                }

                is SetSignatureAction -> {
                    state.signature = action.signature
                    sendEvent(EmptyResult)
                }

                is InitAction -> {
                    // Reached from the init block; the coroutine gets the view model itself, not
                    // the copied state.
                    launchCollection {
                        CollectStateCoroutine(
                            viewModel = this@InvoiceEditViewModel,
                        )()
                    }
                }
            }

            else -> {}
        }
        // Runs after every branch, so each reduce call publishes a new object even when nothing
        // changed; branches that sent EmptyResult did so before this line.
        uiState.value = state
    }
}
