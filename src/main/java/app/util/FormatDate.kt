package app.util

/** A date as [pattern] shows it (the backup content's last sync). */
fun formatDate(millis: Long, pattern: String) = app.billing.reflect.DateUtils.formatDate(millis, pattern)
