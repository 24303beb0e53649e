package routes

/** A route built from its pattern head and the encoded argument. */
object RouteUtils {
    fun buildRoute(head: String, argument: String) = head + argument
}
