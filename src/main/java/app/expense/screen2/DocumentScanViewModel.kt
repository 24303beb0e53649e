/*
 * Drives an expense screen: it keeps an ExpenseState of expense groups, period and dates, and
 * turns ExpenseAction values from the UI into work. Loading, saving, receipt processing and
 * deletion each run through launchCollection, usually with this view model handed to a coroutine
 * function. onExpensesLoaded turns a loaded list into an ExpensesLoaded event, which handleEvent
 * folds into the state with setState. Document scanning is configured once in init; on each
 * ScanDocument action, scanForm checks the device, builds a scanner intent and launches it through
 * the caller's ActivityResultLauncher.
 */
package app.expense.screen2

import android.app.ActivityManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.navigation.NavController

import app.ui.state.BaseViewModel
import app.expense.usecase.ExpenseOperation as ExpenseRepository
import app.expense.usecase.InsertExpenseParams

import co.garrebex.base.data.local.dto.expense.ExpenseDto
import co.garrebex.base.data.local.dto.expense.ExpenseGroupDto
import co.garrebex.base.data.local.dto.invoice.PeriodDto
import co.garrebex.base.ui.features.main.MainActivity

import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.mlkit_vision_document_scanner.zzd
import com.google.android.gms.internal.mlkit_vision_document_scanner.zzmk
import com.google.android.gms.internal.mlkit_vision_document_scanner.zzml
import com.google.android.gms.internal.mlkit_vision_document_scanner.zzmm
import com.google.android.gms.internal.mlkit_vision_document_scanner.zznu
import com.google.android.gms.internal.mlkit_vision_document_scanner.zzrn
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Both constructor parameters have the same ExpenseRepository type. expenseRepository serves
 * listing and inserting, and periodRepository is used only for deletion.
 */
class DocumentScanViewModel(
    val expenseRepository: ExpenseRepository,
    val periodRepository: ExpenseRepository
) : BaseViewModel<ExpenseState, ExpenseEvent, Any>() {
    /**
     * The first state has no groups, period or dates, and has isScreenFirstLaunch true, which only
     * a LoadingStopped event turns off.
     */
    override fun createInitialState(): ExpenseState = ExpenseState(
        isScreenFirstLaunch = true,
        expenseGroups = emptyList(),
        period = null,
        startDate = null,
        endDate = null
    )

    /**
     * Declared without an initializer, so init must assign it before any method can read it.
     */
    val textRecognizer: TextRecognizer
    val documentScanner: E8.b_2

    /** What the document-scanner result hands in (ExpenseCreated, ExpenseDeleted). */
    val commands = MutableSharedFlow<ExpenseCommand>()

    /**
     * The recognizer and the scanner are built once per view model and reused by every scan
     * request.
     */
    init {
        // Text recognizer with the default options
        textRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

        // Document scanner: gallery import, a single page, JPEG results
        val scannerOptionsBuilder = D8.a_2()
        scannerOptionsBuilder.d = true
        scannerOptionsBuilder.e = true
        scannerOptionsBuilder.f = true
        scannerOptionsBuilder.g = true
        scannerOptionsBuilder.a = true
        Preconditions.checkArgument(true, "pageLimit should be be greater than or equal to 1")
        scannerOptionsBuilder.b = 1
        val moreFormats = IntArray(0)
        Preconditions.checkArgument(true, "moreFormats cannot be null")
        // Copying the empty array to length 1 pads it with a zero, giving [0]; the next assignment
        // replaces that slot, so exactly one result format is configured.
        val resultFormats = moreFormats.copyOf(1)
        scannerOptionsBuilder.c = resultFormats
        resultFormats[0] = 101
        documentScanner = E8.b_2(D8.b_2(scannerOptionsBuilder))

        // The constructor starts a first load with LoadExpenses defaults, so the list fills
        // without any call from the screen.
        onAction(ExpenseAction.LoadExpenses())
    }

    override fun handleEvent(event: ExpenseEvent) {
        // ExpensesLoaded leaves isScreenFirstLaunch unchanged; only LoadingStopped clears the initial true.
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

    /**
     * This is the single entry point for UI actions: each action type maps to one private method,
     * and handleAction and refreshExpenses also route through here.
     */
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

    /**
     * Precondition: the context must be a MainActivity, or the cast on the first line throws
     * ClassCastException before anything is logged or launched.
     */
    private fun scanForm(
        activity: Context,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
    ) {
        val context: Context = activity as MainActivity
        val scanner = documentScanner
        // Both clocks are read once, so every scanner.a call on a failure path below receives the
        // same start times for this attempt.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val currentTimeMillis = System.currentTimeMillis()
        val applicationContext = context.applicationContext
        val logEvent = zzmm()
        val optionsLog = zznu()
        optionsLog.zze(scanner.c)
        logEvent.zzc(optionsLog.zzg())
        val event = zzrn.zze(logEvent)
        // The UI-create event is handed to scanner.d before any availability check, so it is sent
        // even when the scan later fails.
        val eventName = zzml.ON_DEVICE_DOCUMENT_SCANNER_UI_CREATE
        scanner.d.zzc(event, eventName)
        val activityManager = applicationContext.getSystemService("activity") as ActivityManager?
        // Null when the device can run the scanner, otherwise a failed task
        var task: Task<IntentSender>? = run availability@{
            // Without an ActivityManager the RAM check is skipped entirely and only the Play
            // services checks apply.
            if (activityManager != null) {
                val memoryInfo = ActivityManager.MemoryInfo()
                activityManager.getMemoryInfo(memoryInfo)
                // totalMem is in bytes, so it is divided by 1024 three times. For example,
                // 2,147,483,648 bytes gives 2.0 and passes, while 1,610,612,736 bytes gives 1.5
                // and fails the check below.
                val totalRam = memoryInfo.totalMem / 1024.0f / 1024.0f / 1024.0f
                val ramMessage = "total RAM (GB) = $totalRam"
                if (Log.isLoggable("GmsDocumentScannerImpl", 3)) {
                    Log.d("GmsDocumentScannerImpl", ramMessage)
                }
                if (totalRam < 1.7f) {
                    scanner.a(zzmk.LOW_MEMORY, elapsedRealtime, currentTimeMillis)
                    // This return@availability leaves only the labeled block, not scanForm, so the
                    // listeners at the end still attach to this failed task.
                    return@availability Tasks.forException<IntentSender>(
                        v8.a_2("Device RAM is below the minimal requirement for this feature: 1.7 GB", 18)
                    )
                }
            }
            // The static flag lets the next call run only on the first pass in the process. It is
            // set after the call, so if the call throws, the flag stays false and the call is
            // tried again on the next scan.
            if (!E8.b_2.f) {
                z8.j.b(applicationContext, scanner.b)
                E8.b_2.f = true
            }
            val apkVersion = GoogleApiAvailabilityLight.getInstance().getApkVersion(applicationContext)
            val versionMessage = "gmsVersion=$apkVersion"
            if (Log.isLoggable("GmsDocumentScannerImpl", 3)) {
                Log.d("GmsDocumentScannerImpl", versionMessage)
            }
            // A version below the threshold skips the activity lookup and falls through to the
            // failure at the bottom of the block.
            if (apkVersion >= 233900000) {
                val packageManager: PackageManager = applicationContext.packageManager
                // resolveActivity returns null when no activity in the Play services package
                // handles the scan action.
                val isActivityAvailable = Intent().setPackage("com.google.android.gms")
                    .setAction("com.google.android.gms.mlkit.ACTION_SCAN_DOCUMENT")
                    .resolveActivity(packageManager) != null
                val availabilityMessage = "isDocScanActivityAvailable=$isActivityAvailable"
                if (Log.isLoggable("GmsDocumentScannerImpl", 3)) {
                    Log.d("GmsDocumentScannerImpl", availabilityMessage)
                }
                // Only when both the version check and the activity lookup pass does the block
                // yield null, which means the scan can go ahead.
                if (isActivityAvailable) {
                    return@availability null
                }
            }
            // This failure is reached both for an old Play services version and for a new version
            // that lacks the scan activity.
            scanner.a(zzmk.GOOGLE_PLAY_SERVICES_VERSION_TOO_OLD, elapsedRealtime, currentTimeMillis)
            Tasks.forException<IntentSender>(
                v8.a_2("Feature not available in the current version of the Google Play services", 14)
            )
        }
        if (task == null) {
            val callbacks = E8.a_2()
            val callbacksBundle = Bundle()
            // The callbacks binder travels inside its own Bundle, which is attached to the scan
            // intent under the same key below.
            callbacksBundle.putBinder("bundle_binder_extra_callbacks", callbacks)
            val delegateIntent = Intent(context, GmsDocumentScanningDelegateActivity::class.java)
                .putExtra("boolean_extra_request_uris_in_result_intent", true)
            val extrasIntent = Intent().putParcelableArrayListExtra("uri_array_extra_initial_image_uris", null)
                .putExtra("int_extra_default_capture_mode", 1)
                .putExtra("boolean_extra_flash_mode_change_allowed", true)
            val scannerOptions = scanner.a
            val scanIntent = delegateIntent.putExtras(
                extrasIntent.putExtra("boolean_extra_gallery_import_allowed", scannerOptions.a)
                    .putExtra("int_extra_page_limit_max", scannerOptions.b)
                    .putExtra("boolean_extra_page_edit_listener_enabled", false)
                    .putExtra("int_array_extra_result_formats", scannerOptions.c)
                    .putExtra("boolean_extra_enable_all_new_features_by_default", scannerOptions.d)
                    .putExtra("boolean_extra_filter_allowed", scannerOptions.e)
                    .putExtra("boolean_extra_shadow_removal_allowed", scannerOptions.f)
                    .putExtra("boolean_extra_stain_removal_allowed", scannerOptions.g)
            ).setFlags(1)
                .putExtra("bundle_binder_extra_callbacks", callbacksBundle)
            // The scanning activity is named directly only when this app is itself the Play
            // services package; in any other app the delegate intent is used as it is.
            val startIntent = if (applicationContext.packageName == "com.google.android.gms") {
                GmsDocumentScanningDelegateActivity.e(applicationContext, scanIntent)
                    .setComponent(
                        ComponentName(
                            "com.google.android.gms",
                            "com.google.android.gms.mlkit.docscan.ui.DocumentScanningActivity"
                        )
                    )
            } else {
                scanIntent
            }
            // The post-increment passes the counter's current value and then raises the shared
            // counter, so back-to-back scans pass different values.
            val pendingIntent: PendingIntent? = zzd.zza(context, E8.b_2.h++, startIntent, 67108864, 0)
            // A null PendingIntent becomes a failed task, so both the success path and the failure
            // path end with a Task for the listeners below.
            task = if (pendingIntent == null) {
                scanner.a(zzmk.UNKNOWN_ERROR, elapsedRealtime, currentTimeMillis)
                Tasks.forException(v8.a_2("Failed to create IntentSender", 13))
            } else {
                Tasks.forResult(pendingIntent.intentSender)
            }
        }
        // task is never null here. On success the IntentSender goes to the caller's launcher,
        // whose registered callback receives the scan result. On failure the stack trace is only
        // printed and the state is left unchanged.
        task.addOnSuccessListener { intentSender ->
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

    /**
     * Null dates or a null period are passed on as they are; their meaning is decided in
     * loadExpensesCoroutine.
     */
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
            saveExpenseCoroutine(this@DocumentScanViewModel, expense)
        })
    }

    // The list use case under loadExpensesCoroutine's name.
    val getExpensesUseCase get() = expenseRepository

    /**
     * Because of type erasure, only the List part of the cast is checked here, so a non-List
     * throws at this point. Elements of the wrong type would only fail later, when the groups are
     * read from the state.
     */
    @Suppress("UNCHECKED_CAST")
    fun onExpensesLoaded(result: Any?, period: PeriodDto?, startDate: Long?, endDate: Long?) =
        handleEvent(ExpenseEvent.ExpensesLoaded(result as List<ExpenseGroupDto>, period, startDate, endDate))

    /** The insert use case saveExpenseCoroutine collects: the expense stored as a new row. */
    fun saveExpenseUseCase(expense: ExpenseDto) = ExpenseRepository(expenseRepository.repository, 3).createFlow(InsertExpenseParams(expense))

    /** The expense a row of the scan page's list picked (ScanReceiptLambda); the page opens it. */
    val selectedExpense = MutableSharedFlow<ExpenseDto>(extraBufferCapacity = 1)

    /**
     * With no subscriber, tryEmit drops the expense. With one buffer slot, a second pick made
     * before a collector takes the first makes tryEmit return false, and that result is ignored
     * here.
     */
    fun selectExpense(expense: ExpenseDto) {
        selectedExpense.tryEmit(expense)
    }

    /** onAction under the name the click handlers call it by (ClickAction 10 starts the scanner through it). */
    fun handleAction(action: ExpenseAction) = onAction(action)

    /** Loads again with the current period and dates. */
    fun refreshExpenses() = viewState.value.let { onAction(ExpenseAction.LoadExpenses(it.startDate, it.endDate, it.period)) }

    /** Deletes one expense row (periodRepository deletes by DTO); the list flow then emits again. */
    fun deleteExpenseGroup(expense: ExpenseDto) = launchCollection { collectFlow(periodRepository.createFlow(expense)) }
}
