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

abstract class BaseViewModel<S : UiState, E> : ViewModel() {

    /**
     * createInitialState runs during base construction, before subclass properties are
     * initialised, so overrides must not read subclass fields.
     */
    val uiState: MutableStateFlow<S> = MutableStateFlow(createInitialState())

    init {
        // Created but never read.
        MutableStateFlow(BaseViewStatus())
    }

    val _isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    abstract fun createInitialState(): S

    abstract fun onEvent(event: E)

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

    fun showLoading() {
        _isLoading.value = true
    }

    fun hideLoading() {
        _isLoading.value = false
    }

    fun launchCollection(
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        block: suspend CoroutineScope.() -> Unit,
    ): Job {
        // The empty handler swallows any exception from block. Failures neither crash nor get
        // reported.
        return viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            withContext(dispatcher) {
                block()
            }
        }
    }

    companion object {
        @JvmStatic
        suspend fun <T> collectFlow(
            flow: Flow<T>,
            onSuccess: (T) -> Unit,
            onError: (Throwable) -> Unit,
        ) {
            // catch only sees upstream errors; an exception thrown by onSuccess propagates to the
            // caller.
            flow.catch { onError(it) }.collect { onSuccess(it) }
        }
    }
}
