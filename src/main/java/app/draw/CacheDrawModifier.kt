/*
 * Builds a draw result once from the cache scope and replays it on every draw until invalidated.
 * The constructor links the cache scope back to this node. invalidateCache clears the flag and
 * stored result and requests a redraw, and it also runs on reset and detach. The next draw then
 * rebuilds the result under read observation. Density, layout direction and content size come from
 * the attached layout node and coordinator.
 */
package app.draw

import app.navigation.DrawResult
import app.navigation2.CacheDrawCallback
import com.bumptech.glide.e_2
import modifier.ModifierNode
import node.ChangeBounds
import node.ContentSizeProvider
import node.DrawModifier
import node.DrawScope
import unit.ClientRequest
import unit.LayoutOwner

class CacheDrawModifier(val cache: CacheDrawScope, var onBuildCache: CacheDrawScope.() -> DrawResult) : ModifierNode(),
    DrawModifier, DefaultTransitionSet, ContentSizeProvider {
    var drawn = false

    init {
        cache.modifier = this
    }

    fun invalidateCache() {
        drawn = false
        cache.drawResult = null
        ChangeBounds.invalidateDraw(this)
    }

    override fun onReset() {
        invalidateCache()
    }

    override fun onDetach() {
        invalidateCache()
    }

    override fun draw(drawScope: DrawScope) {
        // the cached draw result is rebuilt on the first draw after an invalidation
        if (!drawn) {
            // Cleared first so the null check detects a build that never set a result instead of
            // reusing a stale one.
            cache.drawResult = null
            ChangeBounds.observeReads(this, CacheDrawCallback(this, cache, 2))
            if (cache.drawResult == null) {
                error("DrawResult not defined, did you forget to call onDraw?")
            }
            drawn = true
        }
        cache.drawResult!!.onDraw(drawScope)
    }

    override fun owner(): LayoutOwner {
        return ChangeBounds.requireLayoutNode(this).density
    }

    override fun contentSize(): Long {
        return e_2.e0(ChangeBounds.requireCoordinator(this, 128).size)
    }

    override val layoutDirection: ClientRequest
        get() = ChangeBounds.requireLayoutNode(this).layoutDirection
}
