/*
 * Rebuilds a Material 3 DatePickerState from a saved list, joining its values with the selectable
 * dates and locale held at construction.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package Ab

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import java.util.Locale

/** The date picker state's restore (T.S_2.k's list back into a state with [selectableDates] and [locale]). */
class b_2(private val selectableDates: SelectableDates?, private val locale: Locale, private val kind: Int) : (List<Any?>) -> DatePickerState? {
    /**
     * Slots 2 and 3 bound the year range and slot 4 picks the mode: a saved list of [null, null,
     * 1900, 2100, 1] gives an Input-mode state over 1900..2100 with no date chosen. A null
     * selectableDates falls back to AllDates.
     */
    override fun invoke(saved: List<Any?>): DatePickerState = DatePickerState(
        locale, saved[0] as Long?, saved[1] as Long?, (saved[2] as Int)..(saved[3] as Int),
        if (saved[4] == 1) DisplayMode.Input else DisplayMode.Picker,
        selectableDates ?: androidx.compose.material3.DatePickerDefaults.AllDates,
    )
}
