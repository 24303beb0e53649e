package app.date

import java.util.Calendar

/** The calendar year of this time in milliseconds: the key the list groups (year) are built on. */
val Long.toDayOfYear: Int
    get() = Calendar.getInstance().apply { timeInMillis = this@toDayOfYear }.get(Calendar.YEAR)
