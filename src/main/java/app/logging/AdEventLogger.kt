package app.logging

/** Something that can write a report of its ad's events; [isDebug] says whether reports are wanted at all. */
interface AdEventLogger {
    fun logAdEvent(isDebug: Boolean)
}
