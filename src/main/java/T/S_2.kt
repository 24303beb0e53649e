@file:OptIn(ExperimentalMaterial3Api::class)

package T

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.saveable.SaverScope

/** The date picker state's saver: k saves its selection, month shown, years and mode (0 picker, 1 input). */
object S_2 {
    @JvmField val k: SaverScope.(DatePickerState) -> List<Any?> = { state ->
        listOf(state.selectedDateMillis, state.displayedMonthMillis, state.yearRange.first, state.yearRange.last,
            if (state.displayMode == DisplayMode.Input) 1 else 0)
    }
}
