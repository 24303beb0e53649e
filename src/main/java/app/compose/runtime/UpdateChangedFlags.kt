package app.compose.runtime

/** The Compose runtime's updateChangedFlags. */
fun updateChangedFlags(flags: Int): Int = V.p_2.Y(flags)
