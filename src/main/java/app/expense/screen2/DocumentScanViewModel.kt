package app.expense.screen2

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.navigation.NavController

import app.ui.state.BaseViewModel
import app.expense.usecase.ExpenseOperation as ExpenseRepository
import app.expense.usecase.InsertExpenseParams

import co.garrebex.base.data.local.dto.expense.ExpenseDto
import co.garrebex.base.data.local.dto.expense.ExpenseGroupDto
import co.garrebex.base.data.local.dto.invoice.PeriodDto
import android.app.Activity

import com.google.mlkit.vision.documentscanner.GmsDocumentScanner
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlinx.coroutines.flow.MutableSharedFlow

class DocumentScanViewModel(
    val expenseRepository: ExpenseRepository,
    val periodRepository: ExpenseRepository
) : BaseViewModel<ExpenseState, ExpenseEvent, Any>() {
    override fun createInitialState(): ExpenseState = ExpenseState(
        isScreenFirstLaunch = true,
        expenseGroups = emptyList(),
        period = null,
        startDate = null,
        endDate = null
    )

    val textRecognizer: TextRecognizer
    val documentScanner: GmsDocumentScanner

    /** What the document-scanner result hands in (ExpenseCreated, ExpenseDeleted). */
    val commands = MutableSharedFlow<ExpenseCommand>()

    init {
        // Text recognizer with the default options
        textRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

        // Document scanner: gallery import, a single page, JPEG results
        documentScanner = GmsDocumentScanning.getClient(
            GmsDocumentScannerOptions.Builder().setGalleryImportAllowed(true).setPageLimit(1)
                .setResultFormats(GmsDocumentScannerOptions.RESULT_FORMAT_JPEG).build()
        )

        // Runs last, so textRecognizer and documentScanner are already set before any repository
        // call.
        onAction(ExpenseAction.LoadExpenses())
    }

    override fun handleEvent(event: ExpenseEvent) {
        // ExpensesLoaded leaves isLoading unchanged; only LoadingStopped clears the initial true.
        val previousState = _viewState.value
        when (event) {
            is ExpenseEvent.LoadingStopped -> setState(previousState.copy(isScreenFirstLaunch = false))
            is ExpenseEvent.ExpensesLoaded -> setState(
                previousState.copy(
                    expenseGroups = event.expenses,
                    period = event.period,
                    startDate = event.startDate,
                    endDate = event.endDate
                )
            )
        }
    }

    fun onAction(action: ExpenseAction) {
        when (action) {
            is ExpenseAction.LoadExpenses -> loadExpenses(action.startDate, action.endDate, action.period)
            is ExpenseAction.ScanImage -> scanFormUri(
                action.context,
                action.uri,
                action.navController,
                action.category
            )
            is ExpenseAction.AddExpense -> addExpense(action.expense)
            is ExpenseAction.ScanDocument -> scanForm(action.context, action.launcher)
        }
    }

    private fun scanForm(
        activity: Context,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
    ) {
        // The context must be an Activity; any other Context makes this cast throw before any
        // scan is attempted.
        val context = activity as Activity
        // On failure the launcher is never started and the exception is only printed, so the
        // caller gets no result callback.
        documentScanner.getStartScanIntent(context).addOnSuccessListener { intentSender ->
            launcher.launch(IntentSenderRequest.Builder(intentSender).build())
        }.addOnFailureListener { exception -> exception.printStackTrace() }
    }

    private fun scanFormUri(
        context: Context,
        imageUri: Uri,
        navController: NavController,
        category: String?
    ) {
        // popBackStack runs only after the scan has been started, so a thrown error keeps the
        // user on this screen.
        launchCollection(coroutine = {
            processReceiptCoroutine(context, navController, imageUri, this@DocumentScanViewModel, category)
            navController.popBackStack()
        })
    }

    private fun loadExpenses(
        startDate: Long?,
        endDate: Long?,
        period: PeriodDto?
    ) {
        launchCollection(coroutine = {
            loadExpensesCoroutine(startDate, endDate, period, this@DocumentScanViewModel)
        })
    }

    private fun addExpense(expense: ExpenseDto) {
        launchCollection(coroutine = {
            ExpenseRepository(expenseRepository.repository, 3).createFlow(InsertExpenseParams(expense)).collect {}
        })
    }

    // The list use case under loadExpensesCoroutine's name.
    val getExpensesUseCase get() = expenseRepository

    @Suppress("UNCHECKED_CAST")
    fun onExpensesLoaded(result: Any?, period: PeriodDto?, startDate: Long?, endDate: Long?) =
        handleEvent(ExpenseEvent.ExpensesLoaded(result as List<ExpenseGroupDto>, period, startDate, endDate))

    /** Loads again with the current period and dates. */
    fun refreshExpenses() = viewState.value.let { onAction(ExpenseAction.LoadExpenses(it.startDate, it.endDate, it.period)) }

    /** Deletes one expense row (periodRepository deletes by DTO); the list flow then emits again. */
    fun deleteExpenseGroup(expense: ExpenseDto) = launchCollection { collectFlow(periodRepository.createFlow(expense)) }
}
