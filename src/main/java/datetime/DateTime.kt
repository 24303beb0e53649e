package datetime

import app.format.toDateString

/** A date (millis) in [pattern], "" when there is none (the payment form's date row). */
fun formatMillisToString(millis: Long?, pattern: String): String = millis.toDateString(pattern)
