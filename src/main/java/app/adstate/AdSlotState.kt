package app.adstate

/** One ad slot: the ad loaded (null for none), whether it is loading and whether it is on screen. */
open class AdSlotState<T> {
    var ad: T? = null
    var loading = false
    var isShowing = false
    val isLoaded get() = ad != null
}
