package effects

/** The screen-view effects (and the other small callbacks) of ScreenConfigLambda, as the routes name them. */
typealias ScreenEffect = app.diagnostics.ScreenConfigLambda
