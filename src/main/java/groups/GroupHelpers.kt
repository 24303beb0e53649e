/*
 * Gives layout group steps several names that all forward to the same calls. Both key-hash names
 * go to L.i_2.q, both end names go to L.i_2.s, and endAndChanged goes to
 * ComposeLayoutUtils.restartGroupChanged.
 */
package groups

import V.o_2

/** Outlined steps of an inlined Layout call, under the names the code gives them (see L.i_2). */
object GroupHelpers {
    /**
     * updateKeyHash below forwards identically, so either name gives the same result.
     */
    @JvmStatic fun <T> updateCompositeKeyHash(key: Int, composer: o_2, hash: Int, set: T.(Int) -> Unit) = L.i_2.q(key, composer, hash, set)
    @JvmStatic fun <T> updateKeyHash(key: Int, composer: o_2, hash: Int, set: T.(Int) -> Unit) = L.i_2.q(key, composer, hash, set)
    /**
     * endNodes forwards the same four flags to the same call.
     */
    @JvmStatic fun endNodeGroups(composer: o_2, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = L.i_2.s(composer, a, b, c, d)
    @JvmStatic fun endNodes(composer: o_2, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = L.i_2.s(composer, a, b, c, d)
    @JvmStatic fun endAndChanged(composer: o_2, isNode: Boolean, key: Int, value: Any?): Boolean =
        app.compose.layout.ComposeLayoutUtils.restartGroupChanged(composer, isNode, key, value)
}

/**
 * A second name for the same object, not a copy.
 */
typealias ComposerGroups = GroupHelpers
