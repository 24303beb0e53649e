package extensions

/** Null numbers count as 0. */
fun Double?.toDoubleOrZero(): Double = this ?: 0.0

/** Number text as a Double; text that is no number counts as 0. */
fun String.toDoubleOrZero(): Double = toDoubleOrNull() ?: 0.0

fun Int?.toIntOrZero(): Int = this ?: 0

fun Long?.toLongOrZero(): Long = this ?: 0L

fun Long?.orZero(): Long = this ?: 0L
fun orZero(value: Int?): Int = value ?: 0
