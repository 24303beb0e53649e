/*
 * Works as a no-argument function whose kind picks the result: kind 0 builds a new
 * PathMeasureWrapper around a fresh PathMeasure, and any other kind returns Unit. The companion
 * holds one shared instance for each kind.
 */
package app.vector.path

import android.graphics.PathMeasure
import graphics.PathMeasureWrapper
import kotlin.jvm.internal.Lambda

public class PathMeasureFactory(arity: Int, private val kind: Int) : Lambda<Any>(arity), Function0<Any> {
    override operator fun invoke(): Any = when (kind) {
        0 -> PathMeasureWrapper(PathMeasure())
        else -> Unit
    }

    public companion object {
        @JvmField
        public val unitFactory: PathMeasureFactory = PathMeasureFactory(0, 1)

        @JvmField
        public val pathMeasureFactory: PathMeasureFactory = PathMeasureFactory(0, 0)
    }
}
