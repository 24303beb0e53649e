package app.nav.graph

public class NavGraphBuilder(
    public val provider: NavigatorProvider,
    public val startDestination: String,
    public val route: String?,
) {
    public val navigator: Navigator<out NavGraph> =
        provider.getNavigator(GraphNavigator::class)
    public val id: Int = -1

    /**
     * Returns a `MutableMap` containing the [arguments][NavArgument] in the
     * [NavGraph] that is being built.
     */
    public val arguments: MutableMap<String, NavArgument>

    public val deepLinks = arrayListOf<NavDeepLink>()

    public val actions = linkedMapOf<Int, NavAction>()

    public val destinations = arrayListOf<NavGraph>()

    init {
        // Linked map, so arguments are copied into the graph in the order they were added.
        arguments = linkedMapOf()
    }

    public fun build(): NavGraph {
        val graph = navigator.createGraph()
        graph.label = null
        // Add each argument first
        arguments.forEach { (name, argument) -> graph.arguments[name] = argument }
        // Then add all deep links, which could reference the arguments
        deepLinks.forEach { deepLink ->
            graph.addDeepLink(deepLink)
        }
        // Then finally add all actions
        actions.forEach { (actionId, action) ->
            graph.putAction(actionId, action)
        }
        // A null route leaves the graph without one.
        route?.let { graph.setRoute(it) }
        // -1 means no id was given, so the graph keeps the id createGraph assigned.
        if (id != -1) {
            graph.id = id
        }
        return graph
    }
}
