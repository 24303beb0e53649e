/*
 * Drives the screen that creates an invoice or estimate. Intents enter through handleIntent, which
 * changes a copied state and publishes it in one assignment at the end. Events from collections
 * and jobs enter through handleEvent, which sets the state directly. Every intent that touches
 * items, discount, tax or payments ends in recalculateTotals, which fills in the derived amounts.
 * SaveDocumentIntent takes a snapshot of the published state and hands it to a job that creates an
 * estimate or an invoice.
 */
package app.estimate.invoice

import app.estimate2.EstimateWriter
import app.invoice.usecase.InvoiceUseCase
import app.ui.state.BaseViewModel
import paymentprovider.PaymentInfoProvider as ClientRepository
import co.garrebex.base.data.local.dto.invoice.calculateInvoiceValues
import co.garrebex.base.data.local.dto.invoice.getInfoItem
import co.garrebex.base.data.local.dto.item.DiscountUnit
import app.preference.usecase.PreferenceUseCase as FlowProvider
import dataprovider.DataProvider as InvoiceRepository

/**
 * Holds the screen state for creating an invoice or estimate. Each intent changes fields of a copy of the
 * current state (its items list copied too) and publishes that copy: a state flow keeps an object equal to
 * the one it holds, and a state changed in place stays equal to itself.
 */
class NewInvoiceViewModel(
    val invoiceRepository: InvoiceRepository,
    val clientRepository: ClientRepository,
    val paymentRepository: InvoiceUseCase,
    val settingsRepository: EstimateWriter,
    val templatesFlow: FlowProvider,
    val itemsFlow: FlowProvider,
    val preferencesFlow: FlowProvider,
) : BaseViewModel<NewInvoiceState, PredicateContinuation, AnimatorInfo>() {

    var pendingJobs = 0

    /**
     * Passes the two routing jobs and the template and preference collections to launchCollection
     * during construction, so they are started before any screen intent arrives.
     */
    init {
        handleIntent(FetchAndRouteIntent())
        handleIntent(ObserveAndRouteIntent())
        handleIntent(LoadTemplateIntent)
        handleIntent(ChangeBounds)
    }

    /**
     * Arguments are positional: the first is true, the fourth is an empty items list, the seventh
     * is the percent discount unit id, and the rest are null.
     */
    override fun createInitialState(): NewInvoiceState = NewInvoiceState(
        true, null, null, ArrayList(), null, null, DiscountUnit.PERCENT.id, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null,
    )

    /**
     * Events copy viewState.value and publish it straight away, without the fresh items list that
     * handleIntent makes.
     */
    override fun handleEvent(event: PredicateContinuation) {
        when (event) {
            is BusinessInfosLoaded -> {
                // An empty list clears businessInfo to null instead of keeping the earlier value.
                setViewState(viewState.value.copy(businessInfo = event.businessInfos.firstOrNull()))
            }
            is PaymentInfosLoaded -> {
                // The same rule applies here: an empty list sets paymentInfo to null.
                setViewState(viewState.value.copy(paymentInfo = event.paymentInfos.firstOrNull()))
            }
            is ClientViewModel -> setViewState(viewState.value.copy(invoiceCreationQuantity = event.quantity))
            is BusinessFormState -> setViewState(viewState.value.copy(isScreenFirstLaunch = false))
            // Sets the same state object again; a state flow ignores an equal object, so this publishes
            // nothing new (handleIntent publishes its changed copy itself).
            KeyInfo -> setViewState(viewState.value)
            else -> {}
        }
    }

    /**
     * Branches change only the copy. The assignment after the when publishes it, and this happens
     * for every branch, including those that only launch work.
     */
    override fun handleIntent(intent: AnimatorInfo) {
        // Only the list is new. The ItemDto objects inside it are still shared with the published
        // state.
        val state = viewState.value.run { copy(items = ArrayList(items)) }
        when (intent) {
            is DiscountChanged -> {
                // The fields must be set before recalculateTotals, because it reads discount and
                // discountUnit from this same state.
                state.run {
                    discount = intent.discount
                    discountUnit = intent.discountUnit
                    recalculateTotals(state)
                }
            }
            is PaymentsChanged -> {
                state.run {
                    payments = intent.payments
                    recalculateTotals(state)
                }
            }
            is TaxChanged -> {
                state.run {
                    tax = intent.tax
                    taxUnit = intent.taxUnit
                    taxType = intent.taxType
                    taxStatus = intent.taxStatus
                    recalculateTotals(state)
                }
            }
            is RemoveItemIntent -> {
                // An index outside 0 until size throws before anything is published. For example,
                // with 3 items, index 3 throws.
                state.items.removeAt(intent.index)
                recalculateTotals(state)
            }
            is UpdateItemIntent -> {
                // apply changes the intent's own ItemDto in place, setting info from getInfoItem
                // before the item goes into the list.
                val updatedItem = intent.item.apply {
                    info = getInfoItem()
                }
                val items = state.items
                // set replaces an item but never appends, so an index equal to the size or larger
                // throws.
                items[intent.index] = updatedItem
                recalculateTotals(state)
            }
            is AddItemIntent -> {
                val newItem = intent.item.apply {
                    info = getInfoItem()
                }
                val items = state.items
                items.add(newItem)
                state.items = items
                recalculateTotals(state)
            }
            is ClientRequest -> {
                state.run {
                    client = intent.client
                    // Only the field changes here. calculateInvoiceValues takes no client, so the
                    // totals are not recalculated.
                    sendEvent(KeyInfo)
                }
            }
            is ClearClientIntent -> {
                state.run {
                    client = null
                    sendEvent(KeyInfo)
                }
            }
            ChangeBounds -> {
                // Each emission is cast to Int? and stored as invoiceCreationQuantity through a
                // ClientViewModel event. A non-null value that is not an Int fails the cast.
                launchCollection {
                    collectFlow(
                        flowState = preferencesFlow.createFlow(Unit),
                        onAction = { handleEvent(ClientViewModel(it as Int?)) },
                        onError = {}
                    )
                }
            }
            // Collects the session counter; its emission ends the loading. Errors are ignored.
            LoadTemplateIntent -> {
                // Each emission sends BusinessFormState whatever its value, and that event sets
                // isScreenFirstLaunch to false.
                launchCollection {
                    collectFlow(
                        flowState = templatesFlow.createFlow(Unit),
                        onAction = { handleEvent(BusinessFormState) },
                        onError = {}
                    )
                }
            }
            is BusinessInfoSelected -> {
                state.run {
                    businessInfo = intent.businessInfo
                    sendEvent(KeyInfo)
                }
            }
            is PaymentInfoSelected -> {
                state.run {
                    paymentInfo = intent.paymentInfo
                    sendEvent(KeyInfo)
                }
            }
            is AttachmentSelected -> {
                state.run {
                    attachment = intent.attachment
                    sendEvent(KeyInfo)
                }
            }
            is SignatureOwnerSelected -> {
                state.run {
                    signatureOwner = intent.signatureOwner
                    sendEvent(KeyInfo)
                }
            }
            is FetchAndRouteIntent -> {
                launchCollection { FetchAndRouteJob(this@NewInvoiceViewModel) }
            }
            is ObserveAndRouteIntent -> {
                launchCollection { ObserveAndRouteJob(this@NewInvoiceViewModel) }
            }
            is SaveDocumentIntent -> {
                // Reads the published state, not the working copy, so the snapshot holds values
                // from before this intent. The captured items list stays unchanged, because later
                // item intents only change their own copies.
                viewState.value.run {
                    // Capture current state values
                    val business = businessInfo
                    val client = client
                    val items = items
                    val sub = subTotal
                    val discount = discount
                    val discAmount = discountAmount
                    val discUnit = discountUnit
                    val tax = tax
                    val taxAmount = taxAmount
                    val taxUnit = taxUnit
                    val taxType = taxType
                    val taxStatus = taxStatus
                    val total = total
                    val totalDue = totalDue
                    val payments = payments
                    val paymentInfo = paymentInfo
                    val attachment = attachment
                    val owner = signatureOwner
                    val cF = signatureClient

                    // Only an isEstimate that is exactly true creates an estimate. Any other value
                    // goes to CreateInvoiceJob.
                    if (intent.isEstimate == true) launchCollection {
                        CreateEstimateJob(
                            payments,
                            this@NewInvoiceViewModel,
                            business,
                            intent.createdAt,
                            intent.updatedAt,
                            intent.title,
                            client,
                            items,
                            discount, discAmount, discUnit, sub, tax, taxAmount, taxUnit, taxType, taxStatus, total, totalDue, paymentInfo, attachment, owner, cF,
                            intent.isDraft,
                            intent.navController,
                        )
                    } else launchCollection {
                        // The arguments have the same order as in CreateEstimateJob, so a change
                        // to one argument list has to be made in the other call too.
                        CreateInvoiceJob(
                            payments, this@NewInvoiceViewModel, business, intent.createdAt, intent.updatedAt, intent.title, client, items, discount, discAmount, discUnit, sub, tax, taxAmount, taxUnit, taxType, taxStatus, total, totalDue, paymentInfo, attachment, owner, cF, intent.isDraft, intent.navController,
                        )
                    }
                }
            }
        }
        // In the save and launch branches the copy equals the current state, so by the rule above
        // the flow keeps the object it already holds.
        uiState.value = state
    }

    /**
     * Every handler that changes items, discount, tax or payments ends here. All derived amounts
     * are written into the state together; handleIntent then publishes it.
     */
    private fun recalculateTotals(s: NewInvoiceState) {
        // The totals are rebuilt each time from the full item list and the current discount, tax
        // and payments. Nothing is adjusted step by step.
        val result = calculateInvoiceValues(
            items = s.items,
            discount = s.discount,
            discountUnit = s.discountUnit,
            tax = s.tax,
            taxUnit = s.taxUnit,
            taxType = s.taxType,
            taxStatus = s.taxStatus,
            payments = s.payments
        )

        // Update state with calculated values
        s.subTotal = result.subTotal
        s.discountAmount = result.discountAmount
        s.taxAmount = result.taxAmount
        s.total = result.total
        s.totalPaymentAmount = result.totalPaymentAmount
        // totalDue comes from the calculation result and is not derived here from total and the
        // payment amount.
        s.totalDue = result.totalDue

        // KeyInfo publishes nothing new (the state flow already holds this object once handleIntent
        // has published it).
        sendEvent(KeyInfo)
    }
}
