/*
 * Drives an estimate preview screen by keeping an EstimateInfoState and turning EstimateAction
 * objects into state changes or background work. handleEvent changes the state directly.
 * handleAction starts flow collections against the injected stores or use cases, and routes their
 * results to the handler objects it passes along. It also renders the captured preview into a PDF
 * and then prints or shares it. The PDF Uri is kept in pdfUri, so later print or share requests
 * reuse it instead of capturing the preview again.
 */
package app.estimate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.print.PrintManager
import androidx.lifecycle.viewModelScope
import app.estimate2.DeleteEstimateParams
import app.estimate2.EstimateFetcher
import app.estimate2.EstimateWriter
import app.expense.screen.NavigationActionHandler
import app.helpers2.AppHelpers
import app.invoice.usecase.InvoiceUseCase
import app.ui.state.BaseViewModel
import androidx.compose.ui.graphics.asAndroidBitmap as toAndroidBitmap
import kotlinx.coroutines.tasks.await
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Analytics
import app.preference.usecase.PreferenceUseCase as PreferenceFlowUseCase
import print.PdfPrintAdapter

class EstimateViewModel(
    val estimateRepository: EstimateFetcher,
    private val customerRepository: EstimateWriter,
    val productRepository: EstimateWriter,
    val settingsStore: InvoiceUseCase,
    private val templateStore: PreferenceFlowUseCase,
    private val taxStore: PreferenceFlowUseCase,
    private val companyStore: PreferenceFlowUseCase
) : BaseViewModel<EstimateInfoState, Any, Any>() {

    /**
     * Set by whichever of print or share runs first; once non-null, both branches skip the capture
     * and reuse this Uri.
     */
    var pdfUri: Uri? = null

    /** The state under the name app/account's convert-failure branch reads. */
    val repository get() = uiState
    /**
     * Starts collecting the template store and the company store as soon as the view model is
     * built, before any screen action arrives.
     */
    init {
        handleAction(LoadItemsAction)
        handleAction(ChangeBounds)
    }

    /**
     * Xử lý các sự kiện (Event)
     */
    override fun handleEvent(action: Any) {
        // The cast throws ClassCastException for anything that is not an EstimateAction; unmatched
        // actions still go through setViewState with the unchanged state.
        val newState = when (val event = action as EstimateAction) {
            is StateEvent -> viewState.value.copy(isScreenFirstLaunch = false)
            is PreviewEstimateEvent -> viewState.value.copy(estimate = event.estimate)
            is IndexEvent -> {
                // The index carried by IndexEvent is stored as invoiceCreationQuantity.
                viewState.value.copy(invoiceCreationQuantity = event.index)
            }
            else -> viewState.value
        }
        setViewState(newState)
    }

    /**
     * Xử lý các hành động (Action)
     */
    fun handleAction(action: Any) {
        // This is a statement `when` with no else, so an EstimateAction type not listed below is
        // silently ignored.
        when (val eventAction = action as EstimateAction) {
            is DataRefreshedEvent -> {
                // This is null when no estimate has been previewed yet, and it is still passed to
                // DeleteEstimateParams as it is.
                val estimateId = viewState.value.estimate?.id
                launchCollection(this) {
                    collectFlow(
                        customerRepository.execute(DeleteEstimateParams(estimateId)),
                        NavigationActionHandler(eventAction.value, 4),
                        { } // EventHandlerLambda(5), a no-op
                    )
                }
            }
            is DataLoadedEvent ->{
                launchCollection(this, ConvertEstimateCoroutine(this, eventAction.value))
            }
            is EstimateIdEvent -> {
                launchCollection(this) { observeEstimate(eventAction.estimateId) }
            }
            is LoadItemsAction -> {
                launchCollection(this) {
                    // The template, company and tax collections all use EstimateStateHandler, each
                    // with a different integer (2, 1 and 3), and the same no-op error lambda.
                    collectFlow(
                        templateStore.execute(Unit),
                        EstimateStateHandler(this@EstimateViewModel, 2),
                        { } // EventHandlerLambda(5), a no-op
                    )
                }
            }
            is ChangeBounds -> {
                launchCollection(this) {
                    collectFlow(
                        companyStore.execute(Unit),
                        EstimateStateHandler(this@EstimateViewModel, 1),
                        { } // EventHandlerLambda(5), a no-op
                    )
                }
            }
            is DialogRequestEvent -> {
                // Every path below ends in hideLoading, whether the try finishes or the catch
                // runs, so the spinner is cleared even on failure.
                showLoading()
                viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        try {
                            // --- Nếu chưa có PDF, tạo mới ---
                            if (pdfUri == null) {
                                // The awaited capture is an image, despite the variable name; it
                                // is converted to an Android bitmap and written to a PDF at
                                // offsetY.
                                val jsonString = eventAction.dialogState.captureAsync().await()
                                pdfUri = AppHelpers.createPdfUri(eventAction.context, jsonString.toAndroidBitmap(), eventAction.offsetY)
                            }
                            // --- In PDF ---
                            pdfUri?.let { uri ->
                                withContext(Dispatchers.Main) {
                                    val printManager =
                                        eventAction.context.getSystemService(Context.PRINT_SERVICE) as PrintManager
                                    val adapter =
                                        PdfPrintAdapter(eventAction.context, AppHelpers.resolvePdfPath(eventAction.context, uri))
                                    // Passing null attributes lets the print framework use its
                                    // default page settings.
                                    printManager.print(
                                        eventAction.context.getString(R.string.print),
                                        adapter,
                                        null
                                    )
                                }
                            }
                            hideLoading()
                        } catch (e: Exception) {
                            hideLoading()
                            // Only the exception message is logged, and that message can be null.
                            Analytics.logInfo(e.message)
                        }
                    }
                }
            }

            is EstimateEditEvent -> {
                showLoading()
                viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        try {
                            // --- Nếu chưa có PDF, tạo mới ---
                            if (pdfUri == null) {
                                val jsonString = eventAction.dialogState.captureAsync().await()
                                // The share path passes columnIndex where the print path passes
                                // offsetY.
                                pdfUri = AppHelpers.createPdfUri(eventAction.context, jsonString.toAndroidBitmap(), eventAction.columnIndex)
                            }
                            // --- Chia sẻ PDF ---
                            withContext(Dispatchers.Main) {
                                pdfUri?.let { uri ->
                                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                                        type = "application/pdf"
                                        putExtra(Intent.EXTRA_STREAM, pdfUri)
                                        // Lets the app chosen from the chooser read the content
                                        // Uri without holding its own permission.
                                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    }
                                    // The title is the invoice string, then " #", then the
                                    // estimate code; a missing estimate or code gives just the
                                    // string followed by " #".
                                    val chooserTitle = eventAction.context.getString(R.string.invoice) + " #${eventAction.estimate?.code ?: ""}"
                                    val chooserIntent = Intent.createChooser(shareIntent, chooserTitle)
                                    // The Uri is also granted on the chooser intent itself, not
                                    // only on the wrapped send intent.
                                    AppHelpers.grantUriPermission(eventAction.context, chooserIntent, uri)
                                    eventAction.context.startActivity(chooserIntent)
                                }
                            }
                            hideLoading()
                        } catch (e: Exception) {
                            hideLoading()
                            Analytics.logInfo(e.message)
                        }
                    }
                }
            }

        }
    }

    /**
     * Not called from init, so the tax store is collected only when a caller invokes this.
     */
    fun loadCustomers(){
        launchCollection(this) {
            collectFlow(
                taxStore.execute(Unit),
                EstimateStateHandler(this@EstimateViewModel, 3),
                { } // EventHandlerLambda(5), a no-op
            )
        }
    }

    /**
     * Khởi tạo trạng thái ban đầu cho UI
     */
    override fun createInitialState(): EstimateInfoState {
        // Starts with the first-launch flag set and every data field empty, until collected flows
        // and events fill them in.
        return EstimateInfoState(
            isScreenFirstLaunch = true,
            estimate = null,
            session = null,
            invoiceCreationQuantity = null,
        )
    }
}
