package app.ui.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * S is the screen state, E the event handleEvent takes, A the intent handleIntent takes.
 */
abstract class BaseViewModel<S, E, A> : ViewModel() {

    /**
     * createInitialState runs during base construction, before subclass properties are
     * initialised, so overrides must not read subclass fields.
     */
    @JvmField
    val uiState: MutableStateFlow<S> = MutableStateFlow(createInitialState())
    @JvmField
    val viewState = uiState
    val _viewState get() = uiState
    val state get() = uiState
    val currentState get() = uiState.value

    init {
        // Created but never read.
        MutableStateFlow(BaseViewStatus())
    }

    val _isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    abstract fun createInitialState(): S

    open fun handleEvent(event: E) {}

    open fun onEvent(event: E) = handleEvent(event)

    open fun handleIntent(intent: A) {}

    open fun reduce(action: Any) {}

    fun setEvent(event: E) = sendEvent(event)

    fun sendEvent(event: E) {
        // onEvent runs in a new coroutine, so it completes after sendEvent has returned.
        viewModelScope.launch(Dispatchers.Main) {
            onEvent(event)
        }
    }

    fun setState(state: S) {
        // The write goes through viewModelScope, so it is dropped once the view model is cleared.
        viewModelScope.launch {
            uiState.value = state
        }
    }

    fun setViewState(state: S) = setState(state)

    fun updateState(change: (S) -> S) {
        // The change is applied inside the queued write, so it sees every earlier queued write.
        viewModelScope.launch {
            uiState.value = change(uiState.value)
        }
    }

    fun showLoading() {
        _isLoading.value = true
    }

    fun hideLoading() {
        _isLoading.value = false
    }

    fun launchCollection(
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        coroutine: suspend CoroutineScope.() -> Unit,
    ): Job {
        // The empty handler swallows any exception from coroutine. Failures neither crash nor get
        // reported.
        return viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            withContext(dispatcher) {
                coroutine()
            }
        }
    }

    // owner is the view model itself, as the static form passed it.
    fun launchCollection(owner: Any?, coroutine: suspend CoroutineScope.() -> Unit) = launchCollection(coroutine = coroutine)

    fun launch(coroutine: suspend CoroutineScope.() -> Unit) = launchCollection(coroutine = coroutine)

    fun launchCoroutine(coroutine: suspend CoroutineScope.() -> Unit) = launchCollection(coroutine = coroutine)

    fun launchTask(coroutine: suspend CoroutineScope.() -> Unit) = launchCollection(coroutine = coroutine)

    fun <T> launchCollection(flowCall: Flow<T>, validHandler: (T) -> Any?, errorHandler: (Throwable) -> Any?) =
        launchCollection { collectFlow(flowCall, validHandler, errorHandler) }

    // Callers name the flow and its two handlers in several ways: flowState is flow; onResult,
    // onAction and action are onSuccess; onFailure and eventHandler are onError.
    suspend fun <T> collectFlow(
        flow: Flow<T>? = null,
        onSuccess: (T) -> Any? = {},
        onError: (Throwable) -> Any? = {},
        onResult: (T) -> Any? = onSuccess,
        onFailure: (Throwable) -> Any? = onError,
        flowState: Flow<T>? = flow,
        onAction: (T) -> Any? = onResult,
        action: (T) -> Any? = onAction,
        eventHandler: (Throwable) -> Any? = onFailure,
    ) {
        // catch only sees upstream errors; an exception thrown by the success handler propagates
        // to the caller.
        flowState!!.catch { eventHandler(it) }.collect { action(it) }
    }

    suspend fun <T> collectResult(flow: Flow<T>, onSuccess: (T) -> Any?, onError: (Throwable) -> Any?) =
        collectFlow(flow, onSuccess, onError)
}
