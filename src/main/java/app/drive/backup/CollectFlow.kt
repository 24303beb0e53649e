package app.drive.backup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

// The backup coroutines' form of BaseViewModel.collectFlow, with the flow as receiver.
internal suspend fun <T> Flow<T>.collectFlow(onError: (Throwable) -> Any?, onResult: (T) -> Any?) =
    catch { onError(it) }.collect { onResult(it) }
