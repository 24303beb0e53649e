package app.compose.layout

import V.g
import V.o_2
import V.t
import V.V

/** Outlined steps of an inlined Layout call, under the names the code gives them (see L.i_2). */
object ComposeLayoutUtils {
    @JvmStatic fun <T> updateCompositeKeyHash(key: Int, composer: o_2, hash: Int, set: T.(Int) -> Unit) = L.i_2.q(key, composer, hash, set)
    @JvmStatic fun <T> updateKeyHash(key: Int, composer: o_2, hash: Int, set: T.(Int) -> Unit) = L.i_2.q(key, composer, hash, set)
    @JvmStatic fun endGroups(composer: o_2, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = L.i_2.s(composer, a, b, c, d)
    @JvmStatic fun endLayout(composer: o_2, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = L.i_2.s(composer, a, b, c, d)
    /** Sets the node's modifier (materializer) and opens the content group under [key] (r2.c_2.t). */
    @JvmStatic fun startContent(changed: Int, materializer: Function3<Any?, o_2, Int, Any?>, updater: Any?, composer: o_2, key: Int) =
        r2.c_2.t(changed, materializer, updater, composer, key)
    @JvmStatic fun endColumn(composer: o_2, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = L.i_2.s(composer, a, b, c, d)

    /** Ends a group, opens the next one under [key] and tells whether [value] changed. */
    @JvmStatic fun restartGroupChanged(composer: o_2, isNode: Boolean, key: Int, value: Any?): Boolean {
        composer.t(isNode)
        composer.V(key)
        return composer.g(value)
    }
    @JvmStatic fun endGroupThenChanged(composer: o_2, isNode: Boolean, key: Int, value: Any?): Boolean = restartGroupChanged(composer, isNode, key, value)

    /** Runs the node's modifier materializer, then opens the content group under [key] (see r2.c_2). */
    @JvmStatic fun materializeAndStartGroup(changed: Int, materializer: Function3<Any?, o_2, Int, Any?>, updater: Any?, composer: o_2, key: Int) =
        r2.c_2.t(changed, materializer, updater, composer, key)

    /** String concatenation (Intrinsics.stringPlus): a null part reads "null". */
    @JvmStatic fun concat(first: String?, second: Any?): String = first + second
}
