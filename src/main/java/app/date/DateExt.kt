package app.date

import java.util.Calendar

/** The calendar year of this time in milliseconds: the key the list groups (year) are built on. */
val Long.toYear: Int
    get() = Calendar.getInstance().apply { timeInMillis = this@toYear }.get(Calendar.YEAR)
