/*
 * Wraps one of three deferred actions in a Runnable, and the constructor used sets kind. Kind 0
 * hands an item and flag to the host's handler, kind 1 picks a fragment from one of two r0_2
 * values, and kind 2 sends a lifecycle event to a registry.
 */
package app.ui.lifecycle

import androidx.fragment.app.Fragment
import androidx.fragment.app.g0_2
import androidx.fragment.app.r0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import u.e_2

public class DeferredTask : Runnable {

    public val kind: Int
    public val target: Any
    public val argument: Any
    public var boolean: Boolean = false

    public constructor(registry: LifecycleRegistry, event: Lifecycle.Event) {
        this.kind = 2
        this.target = registry
        this.argument = event
    }

    /**
     * Here argument holds the host and target holds the item; run casts them back in that order.
     */
    public constructor(host: TaskHost, item: TaskItem, flag: Boolean) {
        this.kind = 0
        this.argument = host
        this.target = item
        this.boolean = flag
    }

    public constructor(first: r0_2, second: r0_2, flag: Boolean, views: e_2) {
        this.kind = 1
        this.target = first
        this.argument = second
        this.boolean = flag
    }

    override fun run() {
        when (kind) {
            0 -> (argument as TaskHost).handler.process(target as TaskItem, boolean)
            1 -> {
                val first: r0_2 = target as r0_2
                val second: r0_2 = argument as r0_2
                val transitionImpl = g0_2.a
                // A true flag takes the second value's fragment, and false takes the first's.
                val fragment: Fragment = if (boolean) second.c else first.c
                val callback = fragment.getEnterTransitionCallback()
                return
            }
            else -> {
                // Dispatches the event only once.
                if (!boolean) {
                    val lifecycleRegistry = target as LifecycleRegistry
                    lifecycleRegistry.handleLifecycleEvent(argument as Lifecycle.Event)
                    // This is set after dispatch, so later runs of the same instance skip it.
                    this.boolean = true
                }
            }
        }
    }
}
