/*
 * Reads enabledState at the start and then, on the SheetState, awaits the imported e for true or b
 * for false; the CoroutineScope argument plays no part.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.client

import T.b
import T.e
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ToggleCoroutine(private val service: SheetState, private val enabledState: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only this single read decides the branch, so a change to enabledState while the call is
        // suspended has no effect on it.
        val booleanValue = enabledState.value
        if (booleanValue) {
            service.e()
        } else {
            service.b()
        }
    }
}
