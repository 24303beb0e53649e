package formatting

import java.util.Locale

/** Money text with two decimals and grouping, e.g. 1234.5 -> "1,234.50"; null reads as 0. */
fun formatAmount(value: Double?): String = String.format(Locale.US, "%,.2f", value ?: 0.0)
