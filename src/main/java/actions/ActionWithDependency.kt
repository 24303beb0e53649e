package actions

/** An action that waits on something else before it may run. */
interface ActionWithDependency {
    fun isReady(): Boolean
}
