package app.route

/** A route with its one argument: the route's "…?parametersArg=" prefix and the encoded value. */
object RouteUtils {
    fun buildRoute(prefix: String, value: String) = prefix + value
}
