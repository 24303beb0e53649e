package app.splash

sealed class SplashEvent {
    abstract val showIntro: Boolean

    /** Start-up has run (or was skipped). */
    data class Loaded(override val showIntro: Boolean) : SplashEvent()

    /** Start-up failed or timed out. */
    data class Completed(override val showIntro: Boolean) : SplashEvent()
}

/** The event of start-up having run, as NavigationActionRunner sends it. */
fun SplashEvent(showIntro: Boolean): SplashEvent = SplashEvent.Loaded(showIntro)
