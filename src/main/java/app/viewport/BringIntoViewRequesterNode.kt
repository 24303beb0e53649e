/*
 * Adds the node to its registry's list on attach and removes it on detach, so the registry only
 * reaches attached nodes. A null registry turns both steps into no-ops.
 */
package app.viewport

class BringIntoViewRequesterNode(
    var registry: BringIntoViewRequesters?,
) : RelocationChildNode() {
    override fun onAttach() {
        val registry = this.registry
        // Removing first keeps the node from being registered twice.
        if (registry is BringIntoViewRequesters) {
            registry.requesters.remove(this)
        }
        if (registry is BringIntoViewRequesters) {
            registry.requesters.add(this)
        }
        this.registry = registry
    }

    override fun onDetach() {
        val registry = this.registry
        if (registry is BringIntoViewRequesters) {
            registry.requesters.remove(this)
        }
    }
}
