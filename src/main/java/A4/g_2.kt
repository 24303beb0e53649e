package A4

/** Obfuscated name of app.onboarding.StateInitializer (the initial values of the screens' remembered states, by kind). */
typealias g_2 = app.onboarding.StateInitializer
