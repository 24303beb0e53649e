package app.invoice.attachment

/** The failure handler of a collected flow; the failure is dropped, as launchCollection drops it. */
class ErrorCallback(val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {}
}
