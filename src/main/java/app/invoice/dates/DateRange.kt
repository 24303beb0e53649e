package app.invoice.dates

// The dates a picker may offer: from start (null for no bound) to end.
data class DateRange(val start: Long?, val end: Long?)
