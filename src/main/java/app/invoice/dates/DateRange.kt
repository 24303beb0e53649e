package app.invoice.dates

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates

// The dates a picker may offer: from start (null for no bound) to end; the first commit's date picker takes it as its
// selectable dates (a due date from the issue date on).
@OptIn(ExperimentalMaterial3Api::class)
data class DateRange(val start: Long?, val end: Long?) : SelectableDates {
    override fun isSelectableDate(utcTimeMillis: Long) =
        (start == null || utcTimeMillis >= start - start % 86_400_000L) && (end == null || utcTimeMillis <= end)
}
