package navigation

/** The routes' screen-view effects under the name ComposableRouteDispatcher gives them. */
typealias RouteEffect = RouteEffectLambda
