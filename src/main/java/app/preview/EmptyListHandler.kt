/*
 * Composable-shaped callback that ignores its list and draws nothing.
 */
package app.preview

import androidx.compose.runtime.Composer

object EmptyListHandler : Function3<List<*>, Composer, Int, Unit> {
    override fun invoke(p1: List<*>, p2: Composer, p3: Int) = Unit
}
