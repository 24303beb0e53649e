@file:OptIn(ExperimentalMaterial3Api::class)

package T

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import java.util.Locale

/**
 * The date picker state's factory (rememberSaveable's init): a state opening on [selectedDate] and [displayedMonth],
 * in [yearRange], showing the picker ([displayMode] 0) or the input (1), offering [selectableDates].
 */
class W0_2(
    private val selectedDate: Long?, private val displayedMonth: Long?, private val yearRange: IntRange, private val displayMode: Int,
    private val selectableDates: SelectableDates?, private val locale: Locale,
) : () -> Any {
    override fun invoke(): Any = DatePickerState(
        locale, selectedDate, displayedMonth, yearRange, if (displayMode == 1) DisplayMode.Input else DisplayMode.Picker,
        selectableDates ?: androidx.compose.material3.DatePickerDefaults.AllDates,
    )
}
