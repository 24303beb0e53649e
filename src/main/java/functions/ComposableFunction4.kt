package functions

/**
 * A destination's content as the routes implement it: (scope, back-stack entry, composer, changed flags), the
 * compiled form of navigation-compose's `@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit`. An interface
 * (not a typealias) so that the Java route can implement it too.
 */
interface ComposableFunction4 : Function4<Any?, Any?, Any?, Any?, Any?>
