package navigation

/** Obfuscated name of RouteEffectLambda (T3.RouteScreenContent's screen-view effects). */
typealias j = RouteEffectLambda
