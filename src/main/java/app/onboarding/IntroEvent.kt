package app.onboarding

// What the intro screen tells its view model: the pages are done.
sealed class IntroEvent {
    object Complete : IntroEvent()
}
