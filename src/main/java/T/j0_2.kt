@file:OptIn(ExperimentalMaterial3Api::class)

package T

import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api

/** material3's DatePickerDefaults: b, its year range. */
object j0_2 {
    @JvmField val b: IntRange = DatePickerDefaults.YearRange
}
