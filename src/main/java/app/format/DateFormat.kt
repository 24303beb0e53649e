package app.format

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// A time in milliseconds written with the pattern given; no time gives "".
fun Long?.toDateString(pattern: String): String = this?.let { SimpleDateFormat(pattern, Locale.getDefault()).format(Date(it)) } ?: ""
