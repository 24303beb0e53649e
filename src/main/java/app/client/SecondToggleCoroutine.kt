/*
 * A suspending step that reads enabledState once and, on the given SheetState, calls the imported
 * e when the flag is true or b when it is false; the scope parameter is not read.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.client

import T.b
import T.e
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SecondToggleCoroutine(private val service: SheetState, private val enabledState: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val booleanValue = enabledState.value
        if (booleanValue) {
            service.e()
        } else {
            service.b()
        }
    }
}
