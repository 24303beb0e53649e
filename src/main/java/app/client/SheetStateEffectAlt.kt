/*
 * Matches SheetStateEffect line for line: it calls sheetState.e() when showBottomSheet is true and
 * sheetState.b() otherwise.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.client

import T.b
import T.e
import T.m2_2
import V.Q
import zb.D_2

class SheetStateEffectAlt(val sheetState: m2_2, val showBottomSheet: Q<Boolean>) : suspend (D_2) -> Unit {
    override suspend fun invoke(p1: D_2) {
        if (showBottomSheet.value) {
            sheetState.e()
        } else {
            sheetState.b()
        }
    }
}
