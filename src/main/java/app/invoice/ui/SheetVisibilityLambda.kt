@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.invoice.ui

import T.b
import T.e
import V.Q
import T.m2_2
import zb.D_2

// Calls one of the sheet state's two suspend operations depending on the flag.
class SheetVisibilityLambda(
    val sheetState: m2_2,
    val showSheet: Q<Boolean>
) : suspend (D_2) -> Unit {

    override suspend fun invoke(p0: D_2) {
        // Read when the coroutine runs, not when this object is built.
        if (showSheet.value) {
            sheetState.e()
        } else {
            sheetState.b()
        }
    }
}
